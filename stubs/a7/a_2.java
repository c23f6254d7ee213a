// Stand-in for ML Kit vision-common's input image (com.google.mlkit.vision.common.InputImage) made
// from a Bitmap: the bitmap with its width (b) and height (c).
package a7;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

public class a_2 {
    /** Image format code of a bitmap input. */
    public final int format = -1;
    public final Bitmap bitmap;
    /** Width and height in pixels. */
    public final int b;
    public final int c;
    /** The pixels of an NV21 or YV12 input, and the planes of a YUV_420_888 one; a bitmap has neither. */
    public ByteBuffer byteBuffer;
    public Image.Plane[] planes;

    public a_2(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.b = bitmap.getWidth();
        this.c = bitmap.getHeight();
    }
}
