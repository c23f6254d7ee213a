package bottomsheets;

import android.content.Context;

/** bottomsheet.BottomSheetDialog under the name this caller uses. */
public class BottomDialog extends bottomsheet.BottomSheetDialog {
    public BottomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
