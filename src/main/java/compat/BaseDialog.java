package compat;

import android.content.Context;

/** dialog.BaseDialog under the name these callers use; passes where either other name is expected. */
public class BaseDialog extends dialogs.BaseDialog {
    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
