package resource;

import android.graphics.drawable.AnimatedImageDrawable;

/**
 * A decoded animated image held as a cache resource.
 */
public final class AnimatedDrawableHolder {
  public final AnimatedImageDrawable drawable;
  public final int kind;

  public AnimatedDrawableHolder(AnimatedImageDrawable drawable, int kind) {
    this.drawable = drawable;
    this.kind = kind;
  }
}
