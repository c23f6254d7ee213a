/*
 * Loads the debug log file into the log screen's line list. Mode 0 reads and splits the file,
 * replaces the list on the UI thread, sends message 200 to the activity's handler and then queues
 * mode 1. Mode 1 calls onLoadFinished on the activity.
 */
package app.clicker;

import app.condition.DebugLogger;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.LogViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LogLoadTask implements Runnable {
    public final int mode;
    public final LogViewActivity activity;

    public LogLoadTask(LogViewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        LogViewActivity activity = this.activity;
        switch (mode) {
            case 0:
                ArrayList logLines = activity.logLines;
                try {
                    // An empty file yields one empty line, and trailing empty lines are dropped by
                    // split.
                    List lines = Arrays.asList(DebugLogger.readFile(DebugLogger.logFile).split("\n"));
                    // The list is replaced only after the read and split succeed, and on the UI
                    // thread that the adapter reads it on; a failed read keeps the old lines.
                    activity.runOnUiThread(() -> {
                        logLines.clear();
                        logLines.addAll(lines);
                    });
                    // Message 200 makes MessageHandlerCallback kind 0 refresh the adapter and
                    // scroll to the last line.
                    activity.handler.sendEmptyMessage(200);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // In finally, so onLoadFinished runs even when reading or splitting throws.
                    activity.runOnUiThread(new LogLoadTask(activity, 1));
                }
                return;
            default:
                int marker = LogViewActivity.initMarker;
                activity.onLoadFinished();
                return;
        }
    }
}
