package styleables;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;

/**
 * Attribute arrays for obtainStyledAttributes, in ascending id order. styles.CalendarStyleable is
 * the same class under another name.
 */
public class CalendarStyleable {
    // 0 textSize, 1 letterSpacing, 2 android:lineHeight, 3 textFontWeight, 4 lineHeight.
    public static final int[] TEXT_APPEARANCE = {
        android.R.attr.textSize, android.R.attr.letterSpacing, android.R.attr.lineHeight, android.R.attr.textFontWeight, R.attr.lineHeight
    };

    // 0 insetLeft, 1 insetRight, 2 insetTop, 3 insetBottom, 4 itemFillColor, 5 itemShapeAppearance,
    // 6 itemShapeAppearanceOverlay, 7 itemStrokeColor, 8 itemStrokeWidth, 9 itemTextColor.
    public static final int[] CALENDAR_ITEM_STYLEABLE = {
        android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom,
        R.attr.itemFillColor, R.attr.itemShapeAppearance, R.attr.itemShapeAppearanceOverlay, R.attr.itemStrokeColor,
        R.attr.itemStrokeWidth, R.attr.itemTextColor
    };
}
