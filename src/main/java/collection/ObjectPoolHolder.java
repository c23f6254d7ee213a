package collection;

import java.util.HashMap;

/**
 * Map from a class key to the classes cached for it, starting at the given capacity.
 */
public final class ObjectPoolHolder extends HashMap {
  public ObjectPoolHolder(int capacity) {
    super(capacity);
  }
}
