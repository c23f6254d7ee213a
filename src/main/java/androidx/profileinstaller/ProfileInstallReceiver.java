package androidx.profileinstaller;

import android.content.BroadcastReceiver;

/**
 * The receiver of requests to install the baseline profile; the KindCallback callback sets its result code.
 * The app registers none.
 */
public abstract class ProfileInstallReceiver extends BroadcastReceiver {
}
