package androidx.emoji2.text;

/**
 * The span put over an emoji's characters; it carries the emoji's metadata.
 */
public final class a0_2 {
  public final z_2 a;

  public a0_2(z_2 metadata) {
    this.a = metadata;
  }
}
