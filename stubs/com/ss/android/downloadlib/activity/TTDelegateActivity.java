// Stand-in for the download SDK's com.ss.android.downloadlib.activity.TTDelegateActivity: a bare
// activity that the SDK's dialogs are shown from.
package com.ss.android.downloadlib.activity;

import android.app.Activity;

public class TTDelegateActivity extends Activity {
}
