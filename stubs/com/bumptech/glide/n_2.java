// Stand-in for the image loader's request builder (obfuscated com.bumptech.glide.n_2): loads the
// model as the resource class (File or Drawable) on the calling thread, tells the listener, then the
// target; a missing or unreadable file reaches the failure path.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;

import n2.e;
import n2.f;
import z1.u_2;

public class n_2 {
    public final c_2 glide;
    public final p_2 q;
    public final Class<?> resourceClass;
    public final Context context;
    public f options = new f();
    public Object model;
    public e listener;

    public n_2(c_2 glide, p_2 manager, Class<?> resourceClass, Context context) {
        this.glide = glide;
        this.q = manager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    /** Applies options (the last disk cache strategy set wins). */
    public n_2 a(f apply) {
        if (apply != null && apply.strategy != null) {
            options.strategy = apply.strategy;
        }
        return this;
    }

    public n_2 y(Object load) {
        this.model = load;
        return this;
    }

    public n_2 x(e requestListener) {
        this.listener = requestListener;
        return this;
    }

    /** Loads into the image view. */
    public o2.e v(ImageView view) {
        ViewTarget target = new ViewTarget(view);
        w(target, this);
        return target;
    }

    /** Loads the model of request (this builder, or another) into target. */
    public o2.e w(o2.e target, n_2 request) {
        Object resource;
        try {
            resource = request.resourceClass == File.class ? glide.loader.file(request.model) : glide.loader.drawable(request.model);
        } catch (Exception ex) {
            u_2 error = new u_2("Failed to load resource " + request.model + ": " + ex.getMessage());
            if (request.listener == null || !request.listener.onLoadFailed(error, request.model, target, true)) {
                target.onLoadFailed(null);
            }
            return target;
        }
        if (request.listener == null || !request.listener.onResourceReady(resource, request.model, target, x1.a_2.LOCAL, true)) {
            target.onResourceReady(resource);
        }
        return target;
    }

    /** Shows a loaded drawable in an image view. */
    public static final class ViewTarget implements o2.e {
        public final ImageView view;

        public ViewTarget(ImageView view) {
            this.view = view;
        }

        @Override
        public void onResourceReady(Object resource) {
            view.setImageDrawable((Drawable) resource);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            view.setImageDrawable(errorDrawable);
        }
    }
}
