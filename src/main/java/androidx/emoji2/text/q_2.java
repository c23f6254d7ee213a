package androidx.emoji2.text;

/**
 * Receives each emoji found while a text is processed; getResult gives what the pass built.
 */
public interface q_2 {
  boolean d(CharSequence sequence, int start, int end, z_2 metadata);

  Object getResult();
}
