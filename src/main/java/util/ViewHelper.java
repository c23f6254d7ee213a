package util;

import android.view.View;

/**
 * View helpers for accessibility text.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    // The description also becomes the tooltip, so both always say the same.
    public static void applyDescription(View view, CharSequence description) {
        view.setContentDescription(description);
        view.setTooltipText(description);
    }
}
