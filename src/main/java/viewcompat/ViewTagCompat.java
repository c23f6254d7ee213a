package viewcompat;

import android.view.View;
import android.view.WindowInsets;

/**
 * Insets and animation calls on views, in WindowInsetsCompat form.
 */
public class ViewTagCompat extends views.ViewTagCompat {
    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsets platform = insets.toWindowInsets();
        WindowInsets result = view.onApplyWindowInsets(platform);
        return result == platform ? insets : new WindowInsetsCompat(result);
    }

    public static WindowInsetsCompat dispatchApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsets platform = insets.toWindowInsets();
        WindowInsets result = view.dispatchApplyWindowInsets(platform);
        return result == platform ? insets : new WindowInsetsCompat(result);
    }

    public static ViewPropertyAnimatorCompat animate(View view) {
        return new ViewPropertyAnimatorCompat(view);
    }
}
