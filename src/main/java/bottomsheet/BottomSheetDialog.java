package bottomsheet;

import android.content.Context;
import android.view.Gravity;

/** A sheet dialog (f6.SheetDialog) on the bottom edge. */
public class BottomSheetDialog extends f6.SheetDialog {
    public BottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId, Gravity.BOTTOM);
    }
}
