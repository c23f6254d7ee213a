package androidx.emoji2.text;

/**
 * Metadata of one emoji. c holds its flags; bit 4 marks an emoji that is left as text.
 */
public final class EmojiMetadata {
  public final int c;

  public EmojiMetadata(int flags) {
    this.c = flags;
  }
}
