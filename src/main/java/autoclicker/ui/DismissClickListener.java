/*
 * Click callback that dismisses the given dialog; the action code is stored, but every branch,
 * default included, does the same dismiss, so any integer behaves alike.
 */
package autoclicker.ui;

import android.view.View;

import dialogs.BaseDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final int action;
    public final BaseDialog dialog;

    /**
     * ListActionListener passes action 2 for the export sheet's cancel button.
     */
    public DismissClickListener(BaseDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
