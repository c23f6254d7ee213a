package androidx.emoji2.text;

/**
 * Metadata of one emoji. c holds its flags; bit 4 marks an emoji that is left as text.
 */
public final class z_2 {
  public final int c;

  public z_2(int flags) {
    this.c = flags;
  }
}
