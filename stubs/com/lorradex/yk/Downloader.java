// Stand-in for the download SDK's com.lorradex.yk.Downloader: one per app; keeps which downloads are
// paused and which run. No network: resuming only marks the download as running.
package com.lorradex.yk;

import android.content.Context;

import com.quavitra.ads.utils.Log;

import java.util.HashSet;
import java.util.Set;

public final class Downloader {
    private static Downloader instance;

    public final Context context;
    public final Set<Long> running = new HashSet<>();

    private Downloader(Context context) {
        this.context = context;
    }

    public static synchronized Downloader getInstance(Context context) {
        if (instance == null) {
            instance = new Downloader(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public synchronized void resume(long id) {
        Log.i("Downloader resume " + id);
        running.add(id);
    }
}
