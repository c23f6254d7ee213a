package com.lorradex.stopwatch;

import com.bytedance.pangle.log.ZeusLogger;

@com.lorradex.meta.ClassInfo(data = {0, 1, 1809, 34})
public class StopWatch {
    public String tag;
    public String category;
    public String name;
    public long lapStart;
    public long startTime;

    private StopWatch(String category, String tag, String type) {
        // The first argument is the log tag and the second prefixes every message.
        this.tag = category;
        this.category = tag;
        this.name = type;
        this.lapStart = System.currentTimeMillis();
        // Both baselines share one clock reading, so they start equal.
        this.startTime = this.lapStart;
        ZeusLogger.i(this.tag, this.category + " watcher[" + type + "]-start");
    }

    public static StopWatch create(String category, String tag, String type) {
        return new StopWatch(category, tag, type);
    }

    // Logs the time of the given step since the last lap and returns the total time since creation.
    public long lap(String step) {
        long time = System.currentTimeMillis() - this.lapStart;
        long totalTime = System.currentTimeMillis() - this.startTime;
        ZeusLogger.i(this.tag, this.category + " watcher[" + this.name + "]-" + step + " cost=" + time + ", total=" + totalTime);
        this.lapStart = System.currentTimeMillis();
        return totalTime;
    }

    public long getElapsed() {
        // Wall-clock milliseconds, so a system clock change can make this jump or go negative.
        return System.currentTimeMillis() - this.startTime;
    }
}
