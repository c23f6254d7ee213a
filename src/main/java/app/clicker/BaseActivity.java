/*
 * Base activity that keeps at most one waiting dialog in dialog, plus a Handler and a delayed task
 * that other classes post to, and shows short toasts from string resources. showDialog always
 * calls dismissDialog before it creates a new WaitingDialog. dismissDialog clears the reference
 * even when dismiss throws, so a failed dismiss never blocks the next dialog. An activity-result
 * callback is registered while the activity is being constructed.
 */
package app.clicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.ResultContract;

import compat.CompatActivity;
import compat.DialogController;

import dialogs.WaitingDialog;

import listeners.DialogCancelListener;

public abstract class BaseActivity extends CompatActivity {
    public androidx.activity.result.ActivityResultLauncher permissionLauncher;
    /**
     * The no-argument Handler uses the looper of the thread that constructs the activity.
     */
    public final Handler handler = new Handler();
    public WaitingDialog dialog = null;
    public final androidx.emoji2.text.InterstitialTask delayedTask = new androidx.emoji2.text.InterstitialTask(this);

    public BaseActivity() {
        // Registering in the constructor comes before the activity starts, as the result API
        // requires; results go to MultiCallback.onActivityResult.
        registerForActivityResult(new ResultContract(2), new MultiCallback(this, 0));
    }

    public final void dismissDialog() {
        WaitingDialog current = this.dialog;
        if (current != null) {
            // Dismiss is tried only while the dialog is showing; either way the field is nulled
            // afterwards.
            if (current.isShowing()) {
                try {
                    this.dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.dialog = null;
        }
    }

    public final void showDialog() {
        try {
            Dialog current = this.dialog;
            if (current != null) {
                // If the context is not a ContextWrapper, this cast throws and the outer catch
                // swallows it, so no dialog is shown.
                Context baseContext = ((ContextWrapper) current.getContext()).getBaseContext();
                // When the old dialog's activity is finishing or destroyed, the method returns
                // before anything else, so the old reference is kept and nothing new appears.
                if ((baseContext instanceof Activity)
                        && (((Activity) baseContext).isFinishing() || ((Activity) baseContext).isDestroyed())) {
                    return;
                }
            }
            // Any earlier dialog is dismissed and replaced here.
            dismissDialog();
            this.dialog = new WaitingDialog(this, 0);
            // The title is only applied when one is given; none is given here.
            if (!TextUtils.isEmpty(null)) {
                DialogController controller = this.dialog.controller;
                controller.title = null;
                TextView titleView = controller.titleView;
                if (titleView != null) {
                    titleView.setText(null);
                }
            }
            this.dialog.setOnCancelListener(new DialogCancelListener());
            this.dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showToast(int resId) {
        String text = getString(resId);
        // An empty resource string produces no toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
