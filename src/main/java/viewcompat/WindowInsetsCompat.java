package viewcompat;

import android.view.WindowInsets;

import java.util.Objects;

/**
 * Window insets handed to insets callbacks. a and impl are the same platform source; k0.z1_2 and
 * ViewInsets are this type under their callers' names.
 */
public class WindowInsetsCompat {
    public final InsetsSource a;
    public final InsetsSource impl;

    public WindowInsetsCompat(WindowInsets insets) {
        this(new InsetsSource(insets));
    }

    public WindowInsetsCompat(InsetsSource source) {
        this.a = source;
        this.impl = source;
    }

    public WindowInsets toWindowInsets() {
        return a.insets;
    }

    public int getSystemWindowInsetLeft() {
        return a.getSystemWindowInsets().left;
    }

    public int getSystemWindowInsetTop() {
        return a.getSystemWindowInsets().top;
    }

    public int getSystemWindowInsetRight() {
        return a.getSystemWindowInsets().right;
    }

    public int getSystemWindowInsetBottom() {
        return a.getSystemWindowInsets().bottom;
    }

    public WindowInsetsCompat replaceSystemWindowInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat(a.insets.replaceSystemWindowInsets(left, top, right, bottom));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsCompat && Objects.equals(a, ((WindowInsetsCompat) o).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
