package prefs;

import android.os.Handler;

import androidx.activity.j_2;

/**
 * A sync task run on handler; posting it again first drops the pending one (TaggedHolder type 7).
 */
public class DeferredTask {
    public final Handler handler;
    public final j_2 syncRunnable;

    public DeferredTask(Handler handler, j_2 syncRunnable) {
        this.handler = handler;
        this.syncRunnable = syncRunnable;
    }
}
