package viewcompat;

import android.view.WindowInsetsAnimation;

/**
 * One running window insets animation, as app.bitmappool.PoolBase's callbacks receive it.
 */
public class PoolItem {
    public final WindowInsetsAnimation animation;

    public PoolItem(WindowInsetsAnimation animation) {
        this.animation = animation;
    }
}
