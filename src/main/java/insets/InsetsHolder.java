package insets;

import android.graphics.Insets;

import geometry.EdgeInsets;

/**
 * The insets of one bound of a window insets animation (see TaggedHolder type 19).
 */
public class InsetsHolder extends EdgeInsets {
    public InsetsHolder(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    public static InsetsHolder fromPlatform(Insets insets) {
        return new InsetsHolder(insets.left, insets.top, insets.right, insets.bottom);
    }
}
