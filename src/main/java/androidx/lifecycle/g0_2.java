package androidx.lifecycle;

import android.os.Handler;

import checks.NullChecks;

public final class g0_2 implements LifecycleOwner {
    /**
     * Shared instance; the counters and lifecycle are process-wide.
     */
    public static final g0_2 i = new g0_2();

    public int a;
    public int b;

    public Handler e_2;

    public boolean c = true;
    public boolean d = true;

    public final LifecycleRegistry f = new LifecycleRegistry(this);

    public final androidx.activity.d_2 g = new androidx.activity.d_2(this, 4);
    public final f0 h = new f0(this, 0);

    /**
     * Only the 0 → 1 step of b acts. The first time it moves the lifecycle to resumed; later it
     * cancels the pending g, so e_2 must be set by then.
     */
    public final void a() {
        if (++b == 1) {
            if (c) {
                f.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                c = false;
                return;
            }
            Handler handler = this.e_2;
            NullChecks.checkNotNull(handler);
            handler.removeCallbacks(g);
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return f;
    }
}
