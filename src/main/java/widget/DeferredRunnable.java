package widget;

/**
 * Runs its target later, when a queue gets to it; kind tells who queued it. A target that is not a
 * Runnable is left as it is.
 */
public class DeferredRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
