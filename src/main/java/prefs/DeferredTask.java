package prefs;

import android.os.Handler;

import androidx.activity.KindRunnable;

/**
 * A sync task run on handler; posting it again first drops the pending one (TaggedHolder type 7).
 */
public class DeferredTask {
    public final Handler handler;
    public final KindRunnable syncRunnable;

    public DeferredTask(Handler handler, KindRunnable syncRunnable) {
        this.handler = handler;
        this.syncRunnable = syncRunnable;
    }
}
