// Stand-in for the image loader's request manager (obfuscated com.bumptech.glide.p_2): the loader
// (a), the context (b) and where it registers (c).
package com.bumptech.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import n2.f;

public class p_2 {
    /** Options of a download-only request: keep the source data on disk. */
    public static final f l = new f().d(z1.k_2.c);

    public final c_2 a;
    public final Context b;
    public final c_2 c;

    public p_2(c_2 glide, Context context) {
        this.a = glide;
        this.b = context;
        this.c = glide;
        // Registration runs on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            c.d(this);
        } else {
            new Handler(Looper.getMainLooper()).post(new androidx.activity.KindRunnable(this, 5));
        }
    }
}
