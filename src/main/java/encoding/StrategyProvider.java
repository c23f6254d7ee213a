package encoding;

import java.io.File;

/**
 * Encodes a resource into a file, and says which encode strategy it uses.
 */
public interface StrategyProvider {
  boolean encodeBitmap(Object data, File file, EncodeOptions options);

  int getStrategy(EncodeOptions options);
}
