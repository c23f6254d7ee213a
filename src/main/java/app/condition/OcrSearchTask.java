package app.condition;

import android.os.Handler;
import android.os.Looper;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService;

/**
 * One find_text call of a running script. Run, it listens on the OCR session; the next OCR pass
 * answers it once, through FindTextResultRunnable on the main thread: found with the screen
 * fractions of the first text holding one of the query's comma-separated words, else not found.
 */
public final class OcrSearchTask implements Runnable {
    public final AutoClickerService bridge;
    public final String query;
    public boolean done;

    public OcrSearchTask(AutoClickerService bridge, String query) {
        this.bridge = bridge;
        this.query = query;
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
        for (String word : query.split(",")) {
            String w = word.trim();
            if (!w.isEmpty() && text.contains(w)) {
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
        done = true;
        new Handler(Looper.getMainLooper()).post(new FindTextResultRunnable(this, found, x, y));
    }
}
