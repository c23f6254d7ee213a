package androidx.emoji2.text;

import com.quavitra.ads.core.GAD;
import com.quavitra.ads.core.managers.InterstitialManager;
import com.quavitra.ads.listeners.InterstitialListener;

import adtiming.AdShowTimer;
import app.clicker.BaseActivity;

/**
 * An activity's delayed task, posted once ads are set up (after the agreement): loads an
 * interstitial and shows it when it has loaded, unless the activity has gone.
 */
public final class InterstitialTask implements Runnable, InterstitialListener {
    public final BaseActivity a;
    public InterstitialManager manager;

    public InterstitialTask(BaseActivity activity) {
        this.a = activity;
    }

    @Override
    public final void run() {
        if (a.isFinishing() || a.isDestroyed()) {
            return;
        }
        manager = GAD.createInterstitialManager();
        manager.loadInterstitial(a, "YOUR_INTERSTITIAL_UNIT_ID", this);
    }

    @Override
    public final void onLoad() {
        if (manager != null && !a.isFinishing() && !a.isDestroyed()) {
            manager.showInterstitial(a);
        }
    }

    @Override
    public final void onShow() {
        AdShowTimer.getInstance().lastShowTime = System.currentTimeMillis();
    }

    @Override
    public final void onClick() {
    }

    @Override
    public final void onClose() {
        if (manager != null) {
            manager.destroyInterstitial();
        }
    }

    @Override
    public final void onFailure(int code, String msg) {
        com.quavitra.ads.utils.Log.e("interstitial onFailure code = " + code + " msg = " + msg);
    }
}
