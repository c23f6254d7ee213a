package resource;

import android.graphics.Bitmap;

import app.bitmappool.BitmapPool;

/**
 * A decoded bitmap held as a cache resource, with the pool it goes back to.
 */
public final class BitmapResource {
  public final BitmapPool pool;
  private final Bitmap bitmap;

  public BitmapResource(BitmapPool pool, Bitmap bitmap) {
    this.pool = pool;
    this.bitmap = bitmap;
  }

  public Bitmap get() {
    return bitmap;
  }
}
