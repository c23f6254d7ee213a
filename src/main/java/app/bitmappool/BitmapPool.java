/*
 * Declares a bitmap pool: bitmaps go back in with put and come out by width, height and config.
 */
package app.bitmappool;

import android.graphics.Bitmap;

public interface BitmapPool {

  void put(Bitmap bitmap);

  Bitmap get(int width, int height, Bitmap.Config config);

  Bitmap getDirty(int width, int height, Bitmap.Config config);

  void clearMemory();

  void trimMemory(int level);
}
