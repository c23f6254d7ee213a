/*
 * Click handler for a dialog button whose behavior is fixed by an action code given at
 * construction. Every code dismisses the dialog and finishes the activity. Code 1 also broadcasts
 * a close refresh for conditions and stops screen capture.
 */
package app.condition;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.ScreenCaptureService;

import broadcast.LocalBroadcaster;

import dialog.BaseDialog;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Activity activity;
    public final BaseDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                this.activity.finish();
                return;
            // The dialog is dismissed first, then the close broadcast uses the activity captured
            // above, then the activity finishes and capture stops last.
            case 1:
                Activity activity = this.activity;
                this.dialog.dismiss();
                Intent intent = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
                intent.putExtra("type", "Condition");
                intent.putExtra("status", "close");
                LocalBroadcaster.getInstance(activity).sendBroadcast(intent);
                activity.finish();
                ScreenCaptureService.stopCapture();
                return;
            // Any code other than 0 or 1 behaves exactly like 0.
            default:
                this.dialog.dismiss();
                this.activity.finish();
                return;
        }
    }

    public DialogButtonClickListener(BaseDialog dialog, Activity activity, int action) {
        this.action = action;
        this.dialog = dialog;
        this.activity = activity;
    }
}
