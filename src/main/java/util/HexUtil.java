package util;

/**
 * Hex digits, and the shared buffer a SHA-256 digest (32 bytes, 64 digits) is written into; users
 * synchronize on digestChars.
 */
public final class HexUtil {
  public static final char[] hexDigits = "0123456789abcdef".toCharArray();
  public static final char[] digestChars = new char[64];

  private HexUtil() {
  }
}
