// Stand-in for the image loader's preload target (obfuscated o2.c_2): keeps the loaded resource
// (a downloaded file) for its request manager; shows nothing.
package o2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.p_2;

public class c_2 implements e {
    public final p_2 manager;
    public Object resource;

    public c_2(p_2 manager) {
        this.manager = manager;
    }

    @Override
    public void onResourceReady(Object resource) {
        this.resource = resource;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        this.resource = null;
    }
}
