package app.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;

import styles.CalendarStyleable;
import theme.ThemeAttributes;

public final class LineHeightTextView extends AppCompatTextView {
    /**
     * Returns the first non-negative dimension found at the given indices,
     * following theme attribute references, or -1.
     */
    public static int getFirstDimensionPixelSize(Context context, TypedArray typedArray, int... indices) {
        // -1 means nothing found, so an empty index list returns -1.
        int size = -1;
        // Stops at the first index that yields a value of 0 or more, so earlier indices take
        // priority.
        for (int i = 0; i < indices.length && size < 0; i++) {
            int index = indices[i];
            TypedValue typedValue = new TypedValue();
            // TYPE_ATTRIBUTE is a reference to a theme attribute
            if (typedArray.getValue(index, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
                // Looks up the referenced attribute in the theme, because the array holds only the
                // reference and not the dimension.
                TypedArray themeValues = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                size = themeValues.getDimensionPixelSize(0, -1);
                // Recycled right after the single read, so it is released on every pass through
                // the loop.
                themeValues.recycle();
            } else {
                size = typedArray.getDimensionPixelSize(index, -1);
            }
        }
        return size;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // Applies only when the theme turns this on, and counts as on when the attribute is unset.
        if (ThemeAttributes.resolveBoolean(context.getTheme(), R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray appearance = context.getTheme().obtainStyledAttributes(resId, CalendarStyleable.TEXT_APPEARANCE);
            // Index 2 is tried first and index 4 only if 2 gives nothing.
            int lineHeight = getFirstDimensionPixelSize(getContext(), appearance, 2, 4);
            appearance.recycle();
            // A negative result means neither index was set, so the current line height is kept.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
