package listeners;

import android.content.DialogInterface;

/**
 * Cancel listener of the busy dialog. Cancelling already closes the dialog, and
 * BaseActivity.showDialog replaces its reference on the next call, so nothing else is undone.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
