/*
 * Handles the button presses of MainActivity's dialogs, chosen by kind. Kind 0 records the user's
 * agreement and may schedule delayedTask on the activity's handler. Kind 1 finishes the activity.
 * Kind 2 opens the store page for this package and postpones the next rating prompt by a year. Any
 * other kind only postpones the prompt by thirty days. The postponement is stored under the
 * "market_next_time" setting as an absolute time in milliseconds.
 */
package app.clicker;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.quavitra.ads.utils.PreferenceUtils;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.App;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public DialogClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                BaseActivity baseActivity = this.activity;
                androidx.emoji2.text.InterstitialTask delayedTask = baseActivity.delayedTask;
                Handler handler = baseActivity.handler;
                try {
                    App app = App.instance;
                    // The in-memory flag is set before the preference write, so it holds even when
                    // the write throws.
                    app.agreedCache = true;
                    try {
                        PreferenceUtils.setPrefBoolean(app.getApplicationContext(), "isAgreed", true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Nothing is posted unless shouldShowAd is true. The delay is 3000 ms when
                    // initAds has to run first, and 500 ms when ads are already initialized.
                    if (App.instance.shouldShowAd()) {
                        App current = App.instance;
                        if (!current.adsInitialized) {
                            current.initAds();
                            handler.postDelayed(delayedTask, 3000L);
                        } else {
                            handler.postDelayed(delayedTask, 500L);
                        }
                    }
                    // dismiss sits inside the outer try, so an earlier exception skips it and the
                    // dialog stays open.
                    dialogInterface.dismiss();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 1:
                this.activity.finish();
                return;
            case 2:
                dialogInterface.dismiss();
                Context context = this.activity;
                // Now plus 31,536,000,000 ms is 365 days. The stamp is written before the intent
                // starts, so it is kept even if no app can open the market: URI.
                PreferenceUtils.setSettingLong(context.getApplicationContext(), "market_next_time", System.currentTimeMillis() + 31536000000L);
                Context applicationContext = context.getApplicationContext();
                try {
                    Uri parse = Uri.parse("market://details?id=" + applicationContext.getPackageName());
                    Intent intent = new Intent(new Intent("android.intent.action.VIEW", parse));
                    // The activity is started from the application context, which is not an
                    // activity, so FLAG_ACTIVITY_NEW_TASK is needed.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    applicationContext.startActivity(intent);
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            default:
                dialogInterface.dismiss();
                // 2,592,000,000 ms is 30 days after the current time.
                PreferenceUtils.setSettingLong(this.activity.getApplicationContext(), "market_next_time", System.currentTimeMillis() + 2592000000L);
                return;
        }
    }
}
