package viewcompat;

import android.view.View;

/**
 * Insets listener in the form androidx.lifecycle.KindCallback.m takes: returns the insets to pass on.
 */
public interface InsetsListener {
    ViewInsets m(View view, ViewInsets insets);
}
