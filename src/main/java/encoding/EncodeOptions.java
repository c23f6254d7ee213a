package encoding;

import java.util.HashMap;

/**
 * Options for decoding and encoding a resource, by name.
 */
public final class EncodeOptions {
  public final HashMap values = new HashMap();
}
