package dialogs;

import android.content.Context;

/** dialog.BaseDialog under the name these callers use. */
public class BaseDialog extends dialog.BaseDialog {
    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
