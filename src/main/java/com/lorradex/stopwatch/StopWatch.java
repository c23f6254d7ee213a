/*
 * Measures wall-clock durations with System.currentTimeMillis and logs them through ZeusLogger
 * under a fixed tag, category and name. Creation records the start time and logs it; each lap logs
 * the time since the previous lap and the total, then restarts the lap, while getElapsed reads the
 * total without logging.
 */
package com.lorradex.stopwatch;

import com.bytedance.pangle.log.ZeusLogger;

@com.lorradex.meta.ClassInfo(data = {0, 1, 1809, 34})
public class StopWatch {
    public String tag;
    public String category;
    public String name;
    public long lapStart;
    public long startTime;

    private StopWatch(String tag, String category, String name) {
        this.tag = tag;
        this.category = category;
        this.name = name;
        this.lapStart = System.currentTimeMillis();
        // Both marks share one clock read, so the first lap and the total start at the same
        // instant.
        this.startTime = this.lapStart;
        ZeusLogger.i(this.tag, this.category + " watcher[" + name + "]-start");
    }

    public static StopWatch create(String tag, String category, String name) {
        return new StopWatch(tag, category, name);
    }

    // Logs the time of the given step since the last lap and returns the total time since creation.
    public long lap(String step) {
        long lapTime = System.currentTimeMillis() - this.lapStart;
        long totalTime = System.currentTimeMillis() - this.startTime;
        ZeusLogger.i(this.tag, this.category + " watcher[" + this.name + "]-" + step + " cost=" + lapTime + ", total=" + totalTime);
        // The lap clock restarts only after the log call, so the time spent logging counts toward
        // the next lap.
        this.lapStart = System.currentTimeMillis();
        return totalTime;
    }

    public long getElapsed() {
        return System.currentTimeMillis() - this.startTime;
    }
}
