/*
 * Runs one of four UI follow-ups for an import task, picked by step. Steps 0 and 2 show an
 * invalid-input toast, step 1 shows a save-success toast and dismisses the owner dialog, and any
 * other step dismisses the activity's dialog.
 */
package app.condition;

import androidx.activity.KindRunnable;

import app.autoclicker.actions.ScriptToggleClickListener;
import app.clicker.BaseActivity;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;

import dialogs.BaseDialog;

/**
 * Each step casts importTask.b to ScriptToggleClickListener and its target to BaseActivity. Any other
 * type throws ClassCastException.
 */
public final class DialogTipRunnable implements Runnable {

    public final int step;
    public final KindRunnable importTask;

    public DialogTipRunnable(KindRunnable importTask, int step) {
        this.step = step;
        this.importTask = importTask;
    }

    @Override
    public void run() {
        switch (step) {
            case 0:
                ((BaseActivity) ((ScriptToggleClickListener) importTask.b).target).showToast(R.string.common_tip_invalid_input);
                return;
            case 1:
                ((BaseActivity) ((ScriptToggleClickListener) importTask.b).target).showToast(R.string.tip_save_success);
                // Only step 1 reads owner, and it must be a BaseDialog there or the cast throws.
                BaseDialog dialog = (BaseDialog) ((ScriptToggleClickListener) importTask.b).owner;
                dialog.dismiss();
                return;
            case 2:
                ((BaseActivity) ((ScriptToggleClickListener) importTask.b).target).showToast(R.string.common_tip_invalid_input);
                return;
            default:
                ((BaseActivity) ((ScriptToggleClickListener) importTask.b).target).dismissDialog();
        }
    }
}
