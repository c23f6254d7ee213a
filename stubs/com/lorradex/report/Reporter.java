// Stand-in for the report SDK's com.lorradex.report.Reporter: logs the event instead of sending it.
package com.lorradex.report;

import com.quavitra.ads.utils.Log;

public final class Reporter {
    private Reporter() {
    }

    public static void report(String event) {
        Log.i("report " + event);
    }

    public static void report(String event, String message) {
        Log.i("report " + event + ": " + message);
    }
}
