package sidesheet;

import android.content.Context;

/** sheet.SideSheetDialog under the name this caller uses. */
public class SideSheetDialog extends sheet.SideSheetDialog {
    public SideSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
