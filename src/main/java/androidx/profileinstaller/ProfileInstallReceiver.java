package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.f0;

/**
 * Receives requests to install the baseline profile. The app ships none, so a request reports
 * RESULT_BASELINE_PROFILE_NOT_FOUND (6) through the f0 callback, which sets the result code.
 */
public class ProfileInstallReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent != null && "androidx.profileinstaller.action.INSTALL_PROFILE".equals(intent.getAction())) {
      new f0(this, 0).i(6, null);
    }
  }
}
