package encoding;

import java.io.File;

/**
 * Writes data into a file; false when it could not.
 */
public interface DataEncoder {
  boolean q(Object data, File file, EncodeOptions options);
}
