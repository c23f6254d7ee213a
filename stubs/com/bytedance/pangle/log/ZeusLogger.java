// Stand-in for the plugin SDK's com.bytedance.pangle.log.ZeusLogger: android.util.Log under its tag.
package com.bytedance.pangle.log;

public final class ZeusLogger {
    private ZeusLogger() {
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }
}
