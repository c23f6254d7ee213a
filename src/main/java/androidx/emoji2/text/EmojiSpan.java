package androidx.emoji2.text;

/**
 * The span put over an emoji's characters; it carries the emoji's metadata.
 */
public final class EmojiSpan {
  public final EmojiMetadata a;

  public EmojiSpan(EmojiMetadata metadata) {
    this.a = metadata;
  }
}
