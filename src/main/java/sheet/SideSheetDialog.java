package sheet;

import android.content.Context;
import android.view.Gravity;

/** A sheet dialog (f6.SheetDialog) on the end edge. */
public class SideSheetDialog extends f6.SheetDialog {
    public SideSheetDialog(Context context, int themeResId) {
        super(context, themeResId, Gravity.END);
    }
}
