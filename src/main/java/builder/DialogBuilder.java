package builder;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

import compat.AlertParams;
import compat.BaseDialog;
import compat.DialogParams;

/**
 * Collects a title, a message and two buttons in params, and create() makes the dialog showing
 * them. Each button's listener gets the dialog, which then closes.
 */
public class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        this.params = new AlertParams(context);
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.positiveText = params.context.getText(textId);
        params.positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        params.negativeText = params.context.getText(textId);
        params.negativeListener = listener;
        return this;
    }

    public BaseDialog create() {
        BaseDialog dialog = new BaseDialog(params.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.controller.params = params;
        dialog.setContentView(dialog.controller.install(null));
        dialog.setCancelable(params.cancelable);
        return dialog;
    }
}
