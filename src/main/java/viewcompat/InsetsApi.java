package viewcompat;

import android.view.View;

/**
 * Static insets calls on a view.
 */
public final class InsetsApi {
    private InsetsApi() {
    }

    public static void requestApplyInsets(View view) {
        if (view != null) {
            view.requestApplyInsets();
        }
    }
}
