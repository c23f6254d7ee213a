package androidx.lifecycle;

import android.os.Handler;

import checks.NullChecks;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    /**
     * Shared instance; the counters and lifecycle are process-wide.
     */
    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    public int a;
    public int b;

    public Handler handler;

    public boolean c = true;
    public boolean d = true;

    public final LifecycleRegistry f = new LifecycleRegistry(this);

    public final androidx.activity.DelayedTask pauseStopRunnable = new androidx.activity.DelayedTask(this, 4);
    public final KindCallback h = new KindCallback(this, 0);

    /**
     * Only the 0 → 1 step of b acts. While c is set (as it is at first) it moves the lifecycle to
     * resumed and clears c; otherwise it cancels the pending pauseStopRunnable, so handler must be
     * set by then.
     */
    public final void activityResumed() {
        if (++b == 1) {
            if (c) {
                f.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                c = false;
                return;
            }
            Handler handler = this.handler;
            NullChecks.checkNotNull(handler);
            handler.removeCallbacks(pauseStopRunnable);
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return f;
    }
}
