package pools;

import app.condition.OcrSession;
import factory.TypedFactory;

/**
 * Makes object pools that threads may share; OcrSession does the pooling.
 */
public final class SyncPools {
  private SyncPools() {
  }

  /** A synchronized pool whose new objects come from factory; it keeps up to size returned ones. */
  public static OcrSession threadSafe(int size, TypedFactory factory) {
    return new OcrSession(size, factory);
  }
}
