// Stand-in for the image loader's target (obfuscated o2.e): where a loaded resource goes.
package o2;

import android.graphics.drawable.Drawable;

public interface e {
    void onResourceReady(Object resource);

    void onLoadFailed(Drawable errorDrawable);
}
