package image;

import android.graphics.Bitmap;

import a7.a_2;

/**
 * The project's name for the recognizer's input image; a7.a_2 holds the bitmap, its format and size.
 */
public final class ImageInfo extends a_2 {
    public ImageInfo(Bitmap bitmap) {
        super(bitmap);
    }
}
