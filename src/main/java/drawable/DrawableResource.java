package drawable;

import android.graphics.drawable.Drawable;

/**
 * A loaded drawable held as a cache resource.
 */
public final class DrawableResource {
  private final Drawable drawable;

  public DrawableResource(Drawable drawable) {
    this.drawable = drawable;
  }

  public Drawable get() {
    return drawable;
  }
}
