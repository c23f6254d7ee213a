// Stand-in for the image loader's entry object (obfuscated com.bumptech.glide.c_2): one per app,
// keeping the request managers made for each context.
package com.bumptech.glide;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    private static c_2 instance;

    public final Context context;
    public final b_2 loader;
    public final List<p_2> managers = new ArrayList<>();

    public c_2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.loader = new b_2(this);
    }

    public static synchronized c_2 get(Context context) {
        if (instance == null) {
            instance = new c_2(context);
        }
        return instance;
    }

    /** The request manager of context, made and registered on first use. */
    public static p_2 c(Context context) {
        c_2 glide = get(context);
        synchronized (glide.managers) {
            for (p_2 manager : glide.managers) {
                if (manager.b == context) {
                    return manager;
                }
            }
        }
        return new p_2(glide, context);
    }

    /** Registers a request manager (once). */
    public void d(p_2 manager) {
        synchronized (managers) {
            if (!managers.contains(manager)) {
                managers.add(manager);
            }
        }
    }
}
