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

    // A null callback removes the listener.
    public static void setOnApplyWindowInsetsListener(View view, final ResultCallback callback) {
        if (callback == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> callback.onApplyWindowInsets(v, new k0.z1_2(insets)).toWindowInsets());
    }

    public static ViewPropertyAnimatorCompat animate(View view) {
        return new ViewPropertyAnimatorCompat(view);
    }
}
