package app.condition;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import persistence.EventStore;
import scheduling.EventScheduler;

/**
 * The OCR session the capture service serves: the search tasks listening for text, the screen
 * region (left, top, right, bottom fractions) to read, and the last found text for the overlay.
 * The same type also serves as a small object pool (acquire/release, objects made by factory, at
 * most size kept) and,
 * built with a scheduler, target, event and kind 19, as the job storing that event in the
 * scheduler's store.
 */
public final class OcrSession implements Runnable {
    private static OcrSession instance;

    // OcrSearchTask entries; capture runs OCR only while this is not empty.
    public final ArrayList listeners = new ArrayList();
    // Null reads the whole screen.
    public float[] region;

    public String overlayText;
    public float overlayX = -1.0f;
    public float overlayY = -1.0f;

    public final ArrayDeque pool = new ArrayDeque();
    public final Callable factory;
    public final int size;

    public final Object scheduler;
    public final Object target;
    public final Object event;
    public final int kind;

    public OcrSession() {
        this(0, null);
    }

    public OcrSession(int size, Callable factory) {
        this(size, factory, null, null, null, 0);
    }

    public OcrSession(EventScheduler scheduler, Object target, Object event, int kind) {
        this(0, null, scheduler, target, event, kind);
    }

    private OcrSession(int size, Callable factory, Object scheduler, Object target, Object event, int kind) {
        this.size = size;
        this.factory = factory;
        this.scheduler = scheduler;
        this.target = target;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 19) {
            ((EventStore) ((EventScheduler) scheduler).guard).persist(target, event);
        }
    }

    public static synchronized OcrSession getInstance() {
        if (instance == null) {
            instance = new OcrSession();
        }
        return instance;
    }

    // x and y are screen fractions; a listener whose query matches is answered and dropped, and
    // the overlay shows the found text.
    public void onTextFound(String text, float x, float y) {
        for (Object listener : snapshot()) {
            if (((OcrSearchTask) listener).onTextFound(text, x, y)) {
                remove(listener);
                updateOverlay(text, x, y);
            }
        }
    }

    /**
     * Records the text shown at (x, y). No text with -1 coordinates resets it and ends the OCR
     * pass: the listeners still waiting are answered not found and dropped.
     */
    public void updateOverlay(Object text, float x, float y) {
        overlayText = text == null ? null : String.valueOf(text);
        overlayX = x;
        overlayY = y;
        if (text == null) {
            for (Object listener : snapshot()) {
                ((OcrSearchTask) listener).onPassEnd();
                remove(listener);
            }
        }
    }

    public synchronized Object acquire() {
        Object item = pool.poll();
        if (item == null && factory != null) {
            try {
                item = factory.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return item;
    }

    public synchronized void release(Object item) {
        if (item != null && pool.size() < size) {
            pool.push(item);
        }
    }

    private Object[] snapshot() {
        synchronized (listeners) {
            return listeners.toArray();
        }
    }

    private void remove(Object listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}
