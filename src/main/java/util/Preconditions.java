package util;

/**
 * Argument checks that throw at once on a bad value.
 */
public final class Preconditions {
  private Preconditions() {
  }

  public static Object checkNotNull(Object value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
    return value;
  }
}
