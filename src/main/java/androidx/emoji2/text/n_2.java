package androidx.emoji2.text;

import android.content.Context;

/**
 * Holds a context and a kind for the one that built it (KindCallback keeps one as its loader).
 */
public final class n_2 {
    public final Context a;
    public final int b;

    public n_2(Context context, int kind) {
        this.a = context;
        this.b = kind;
    }
}
