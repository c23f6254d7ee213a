package sidesheets;

import android.content.Context;

/** sheet.SideSheetDialog under the name this caller uses. */
public class SideDialog extends sidesheet.SideSheetDialog {
    public SideDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
