package fonts;

import android.graphics.Typeface;

/**
 * Outcome of a font request: resultCode 0 with the typeface, or the failure code.
 */
public final class FontResult {
  public final Typeface typeface;
  public final int resultCode;

  public FontResult(Typeface typeface, int resultCode) {
    this.typeface = typeface;
    this.resultCode = resultCode;
  }
}
