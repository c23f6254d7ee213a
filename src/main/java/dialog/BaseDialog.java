package dialog;

import android.app.Dialog;
import android.content.Context;

import compat.DialogController;

/**
 * Base of the app's dialogs (dialogs.BaseDialog and compat.BaseDialog are the same type under
 * their callers' names). The controller keeps the title and, for built dialogs, the content.
 */
public class BaseDialog extends Dialog {
    public final DialogController controller = new DialogController(this);

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        controller.setTitle(title);
    }
}
