package shapes;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * The corner shape of an item: one corner radius in pixels, read from a shape style's
 * android:radius.
 */
public class ShapeModel {
    public final float cornerSize;

    public ShapeModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    // The overlay style, when given, wins over the base style.
    public static Builder builder(Context context, int styleResId, int overlayResId) {
        Builder builder = new Builder();
        builder.readFrom(context, styleResId);
        builder.readFrom(context, overlayResId);
        return builder;
    }

    public static final class Builder {
        public float cornerSize;

        void readFrom(Context context, int styleResId) {
            if (styleResId == 0) {
                return;
            }
            TypedArray array = context.obtainStyledAttributes(styleResId, new int[]{android.R.attr.radius});
            cornerSize = array.getDimension(0, cornerSize);
            array.recycle();
        }

        public ShapeModel build() {
            return new ShapeModel(cornerSize);
        }
    }
}
