package viewcompat;

import android.view.View;

/**
 * Insets listener in the form androidx.lifecycle.f0.m takes: returns the insets to pass on.
 */
public interface InsetsListener {
    ViewInsets m(View view, ViewInsets insets);
}
