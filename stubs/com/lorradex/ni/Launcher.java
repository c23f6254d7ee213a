// Stand-in for the launch SDK's com.lorradex.ni.Launcher: opens the app's own start screen from
// an activity and closes that activity.
package com.lorradex.ni;

import android.app.Activity;
import android.content.Intent;

public final class Launcher {
    private Launcher() {
    }

    public static void launch(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
