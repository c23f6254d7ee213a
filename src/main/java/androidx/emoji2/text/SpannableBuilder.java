package androidx.emoji2.text;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

/**
 * Spannable copy of a processed text that the emoji spans are set on.
 */
public final class SpannableBuilder extends SpannableStringBuilder {
  public SpannableBuilder(Spannable text) {
    super(text);
  }
}
