package app.condition;

import android.os.Handler;
import android.os.Looper;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService;

import java.util.Arrays;
import java.util.Locale;

/**
 * One find_text call of a running script. Run, it listens on the OCR session; the next OCR pass
 * answers it once, through FindTextResultRunnable on the main thread: found with the screen
 * fractions of the first text holding one of the query's comma-separated words (in any case), else
 * not found. A task of the node runner is answered in found, x and y, and wakes the runner waiting
 * on it, instead.
 */
public final class OcrSearchTask implements Runnable {
    public final AutoClickerService bridge;
    public final String query;
    public final boolean toRunner;
    public boolean done;
    public boolean found;
    public float x;
    public float y;

    public OcrSearchTask(AutoClickerService bridge, String query) {
        this(bridge, query, false);
    }

    public OcrSearchTask(AutoClickerService bridge, String query, boolean toRunner) {
        this.bridge = bridge;
        this.query = query;
        this.toRunner = toRunner;
    }

    @Override
    public void run() {
        OcrSession session = OcrSession.getInstance();
        synchronized (session.listeners) {
            session.listeners.add(this);
        }
    }

    // True when the text matched and the result was sent.
    public boolean onTextFound(String text, float x, float y) {
        if (done || text == null || query == null) {
            return false;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        Object[] words = Arrays.stream(query.split(",")).map(new TrimFunction()).filter(new NonEmptyPredicate()).toArray();
        for (Object word : words) {
            if (lower.contains(((String) word).toLowerCase(Locale.ROOT))) {
                answer(true, x, y);
                return true;
            }
        }
        return false;
    }

    // Called when a pass ended without a match.
    public void onPassEnd() {
        if (!done) {
            answer(false, -1.0f, -1.0f);
        }
    }

    private void answer(boolean found, float x, float y) {
        synchronized (this) {
            this.found = found;
            this.x = x;
            this.y = y;
            done = true;
            notifyAll();
        }
        if (!toRunner) {
            new Handler(Looper.getMainLooper()).post(new FindTextResultRunnable(this, found, x, y));
        }
    }
}
