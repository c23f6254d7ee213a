/*
 * Runs one of two splash-screen steps chosen by kind. Kind 0 starts ads if the app has not marked
 * them as started, finds the splash container and shows a splash through a new manager kept on the
 * activity, with a KindCallback of code 7 on the activity. Any other kind opens the main activity
 * and finishes the splash activity, so going back does not return to it.
 */
package app.clicker;

import android.content.Intent;

import androidx.lifecycle.KindCallback;

import com.quavitra.ads.core.GAD;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.App;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.MainActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.SplashActivity;

public final class SplashTask implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public SplashTask(SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SplashActivity splashActivity = this.activity;
        switch (kind) {
            case 0:
                int marker = SplashActivity.initMarker;
                App app = App.instance;
                // initAds is skipped when the flag is already set, so repeated splash starts do
                // not start ads again.
                if (!app.adsInitialized) {
                    app.initAds();
                }
                // The container is looked up before showSplash because it is passed to it as the
                // place to show the splash.
                splashActivity.splashContainer = splashActivity.findViewById(R.id.SplashContainer);
                (splashActivity.splashManager = GAD.createSplashManager()).showSplash(splashActivity, splashActivity.splashContainer, "YOUR_SPLASH_UNIT_ID", new KindCallback(splashActivity, 7));
                return;
            default:
                splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                splashActivity.finish();
                return;
        }
    }
}
