package resource;

import android.graphics.Bitmap;

import app.bitmappool.BitmapPool;

/**
 * Callbacks of a bitmap decode: markFull once the image bounds are read, onResourceReady when the
 * bitmap is decoded.
 */
public interface ResourceCallback {
  void onResourceReady(BitmapPool pool, Bitmap bitmap);

  void markFull();
}
