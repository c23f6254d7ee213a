package streams;

import java.io.IOException;

/**
 * Reads an image header from a stream: skip bytes, g fills a buffer, h reads one byte, d a
 * big-endian 16-bit value. Each throws EndOfStreamException at the end of the stream.
 */
public interface StreamReader {
  long skip(long n) throws IOException;

  int g(byte[] buffer, int length) throws IOException;

  short h() throws IOException;

  int d() throws IOException;
}
