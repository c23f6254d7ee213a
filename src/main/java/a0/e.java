package a0;

import android.content.Context;

/**
 * Colour lookup by resource id, using the context's theme.
 */
public final class e {
    public static int getColor(Context context, int resId) {
        return context.getColor(resId);
    }
}
