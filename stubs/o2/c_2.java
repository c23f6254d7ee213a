// Stand-in for the image loader's preload target (obfuscated o2.c_2): loads a resource (a
// downloaded file) for its request manager into the cache; shows nothing.
package o2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.p_2;

public class c_2 implements e {
    public final p_2 manager;

    public c_2(p_2 manager) {
        this.manager = manager;
    }

    @Override
    public void onResourceReady(Object resource) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }
}
