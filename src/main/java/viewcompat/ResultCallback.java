package viewcompat;

import android.view.View;

import k0.z1_2;

/**
 * Window insets listener of a view. Implementers override one of the two forms; each form hands
 * on to the other, so a caller may use either.
 */
public interface ResultCallback {
    default z1_2 onApplyWindowInsets(View view, z1_2 insets) {
        WindowInsetsCompat result = onApplyWindowInsets(view, (WindowInsetsCompat) insets);
        return result instanceof z1_2 ? (z1_2) result : new z1_2(result.a);
    }

    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, insets instanceof z1_2 ? (z1_2) insets : new z1_2(insets.a));
    }
}
