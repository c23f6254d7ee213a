package ocr.text;

import android.graphics.Rect;

/**
 * Recognised text as the result drawing reads it: its box and its text. TextElement holds the
 * values.
 */
public abstract class RecognizedText {
    /** Bounding box in image pixels, or null. */
    public final Rect boundingBox;

    protected RecognizedText(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    /** The recognised text. */
    public abstract String getText();
}
