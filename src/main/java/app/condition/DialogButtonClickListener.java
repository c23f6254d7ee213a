package app.condition;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.ScreenCaptureService;

import broadcast.LocalBroadcaster;

import dialog.BaseDialog;

/**
 * Click handler whose behaviour is picked by the action code given when it is built.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Activity activity;
    public final BaseDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Action 0 and any unknown code both just dismiss the dialog and finish the activity.
            case 0:
                BaseDialog baseDialog = this.dialog;
                Activity activity = this.activity;
                // Dismissed before finishing, so the dialog is not left attached to a finishing
                // activity.
                baseDialog.dismiss();
                activity.finish();
                return;
            // Action 1 also broadcasts "close" for the condition, then stops screen capture once
            // the activity is finishing.
            case 1:
                BaseDialog baseDialog2 = this.dialog;
                Activity activity2 = this.activity;
                baseDialog2.dismiss();
                Intent intent = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
                intent.putExtra("type", "Condition");
                intent.putExtra("status", "close");
                // Uses the activity as the broadcaster context, so it is sent before finish().
                LocalBroadcaster.getInstance(activity2).sendBroadcast(intent);
                activity2.finish();
                ScreenCaptureService.stopCapture();
                return;
            default:
                BaseDialog baseDialog3 = this.dialog;
                Activity activity3 = this.activity;
                baseDialog3.dismiss();
                activity3.finish();
                return;
        }
    }

    public DialogButtonClickListener(BaseDialog baseDialog, Activity activity, int i) {
        this.action = i;
        this.dialog = baseDialog;
        this.activity = activity;
    }
}
