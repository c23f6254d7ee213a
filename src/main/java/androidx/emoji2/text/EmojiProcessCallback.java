package androidx.emoji2.text;

/**
 * Receives each emoji found while a text is processed; getResult gives what the pass built.
 */
public interface EmojiProcessCallback {
  boolean d(CharSequence sequence, int start, int end, EmojiMetadata metadata);

  Object getResult();
}
