// Stand-in for the ads SDK's com.quavitra.ads.utils.Log: android.util.Log under the SDK's one tag.
package com.quavitra.ads.utils;

public final class Log {
    public static final String TAG = "QuavitraAds";

    private Log() {
    }

    public static void i(String msg) {
        android.util.Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
    }
}
