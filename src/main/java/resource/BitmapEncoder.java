package resource;

import android.graphics.Bitmap;

import encoding.EncodeOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a bitmap into a file: PNG when it has alpha, JPEG otherwise.
 */
public final class BitmapEncoder {
  public boolean encodeBitmap(BitmapResource resource, File file, EncodeOptions options) {
    Bitmap bitmap = resource.get();
    Bitmap.CompressFormat format = bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
    try (OutputStream out = new FileOutputStream(file)) {
      return bitmap.compress(format, 90, out);
    } catch (IOException e) {
      return false;
    }
  }
}
