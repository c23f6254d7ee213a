package ocr.text;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

import java.util.List;

/**
 * Base of the recognised text items (text, bounding box in image pixels, corner points, language),
 * also used for the overlay markers kept in the element registries: a marker is a view shown in
 * its own window over other apps, placed from the top left of the screen.
 */
public class TextElement extends RecognizedBlock {
    public final String text;
    public final List cornerPoints;
    public final String recognizedLanguage;
    /** Marker view and the window manager showing it; null for recognised text. */
    public final View view;
    public final WindowManager windowManager;

    public TextElement(String text, Rect boundingBox, List cornerPoints, String recognizedLanguage) {
        this(text, boundingBox, cornerPoints, recognizedLanguage, null, null);
    }

    /** Shows view as a marker in a window with the given params (gravity top left). */
    public TextElement(WindowManager windowManager, View view, WindowManager.LayoutParams params) {
        this(null, null, null, null, windowManager, view);
        windowManager.addView(view, params);
    }

    private TextElement(String text, Rect boundingBox, List cornerPoints, String recognizedLanguage, WindowManager windowManager, View view) {
        super(boundingBox);
        this.text = text;
        this.cornerPoints = cornerPoints;
        this.recognizedLanguage = recognizedLanguage;
        this.view = view;
        this.windowManager = windowManager;
    }

    public String getText() {
        return text;
    }

    /** Screen x of the marker's centre, in pixels; for recognised text the box centre. */
    public float getX() {
        if (view == null) {
            return boundingBox.exactCenterX();
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
        return params.x + (params.width > 0 ? params.width : view.getWidth()) / 2f;
    }

    /** Screen y of the marker's centre, in pixels; for recognised text the box centre. */
    public float getY() {
        if (view == null) {
            return boundingBox.exactCenterY();
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
        return params.y + (params.height > 0 ? params.height : view.getHeight()) / 2f;
    }

    /** Takes the marker off the screen; recognised text has nothing to remove. */
    public void remove() {
        if (view != null && view.getParent() != null) {
            windowManager.removeViewImmediate(view);
        }
    }
}
