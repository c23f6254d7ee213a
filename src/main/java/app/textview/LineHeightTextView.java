/*
 * A text view that also takes a line height from each text appearance applied to it.
 * setTextAppearance first lets the base class apply the style. Then, unless the theme sets the
 * line-height-enabled attribute to false, it reads the appearance's attributes and asks the static
 * helper for the first usable dimension among indices 2 and 4. The helper resolves theme attribute
 * references through the current theme. A usable result becomes the line height; otherwise the
 * existing one stays.
 */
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
        int resolveDimension = -1;
        // Stops at the first index giving a value of 0 or more; e.g. index 2 unset gives -1, so
        // index 4 is tried next. With no indices, or none resolving, the result stays -1.
        for (int i = 0; i < indices.length && resolveDimension < 0; i++) {
            int index = indices[i];
            TypedValue typedValue = new TypedValue();
            // TYPE_ATTRIBUTE is a reference to a theme attribute
            if (typedArray.getValue(index, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
                // The referenced theme attribute is looked up as a one-element array, so its value
                // is read at position 0.
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                resolveDimension = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                // Typed arrays must be recycled after use, and that is done here before the loop
                // checks the result.
                obtainStyledAttributes.recycle();
            } else {
                resolveDimension = typedArray.getDimensionPixelSize(index, -1);
            }
        }
        return resolveDimension;
    }

    @Override
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        // The default of true means a theme that doesn't set the attribute still gets the line
        // height applied.
        if (ThemeAttributes.resolveBoolean(context.getTheme(), R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(i, CalendarStyleable.TEXT_APPEARANCE);
            // The helper gets the view's own context, so theme references resolve against the
            // theme this view was created with.
            int resolveDimension = getFirstDimensionPixelSize(getContext(), obtainStyledAttributes, 2, 4);
            obtainStyledAttributes.recycle();
            // A -1 result, meaning neither index gave a dimension, leaves the current line height
            // unchanged.
            if (resolveDimension >= 0) {
                setLineHeight(resolveDimension);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
