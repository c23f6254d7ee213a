package streams;

import java.io.IOException;

/**
 * The stream ended before the value could be read.
 */
public final class EndOfStreamException extends IOException {
  public EndOfStreamException() {
    super("Unexpectedly reached end of a file");
  }
}
