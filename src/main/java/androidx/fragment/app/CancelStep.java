package androidx.fragment.app;

/**
 * The follow-up step that runs once an effect operation is cancelled
 * (app.clicker.FindTextRectMenuListener.onCancel).
 */
public final class CancelStep implements Runnable {
    public final Runnable step;

    public CancelStep(Runnable step) {
        this.step = step;
    }

    @Override
    public void run() {
        if (step != null) {
            step.run();
        }
    }
}
