package solver;

/**
 * StringBuilders started from given text.
 */
public final class TextBuilders {
  private TextBuilders() {
  }

  public static StringBuilder startWith(String text) {
    return new StringBuilder(text);
  }

  public static StringBuilder concat(String first, String second) {
    return new StringBuilder(first).append(second);
  }
}
