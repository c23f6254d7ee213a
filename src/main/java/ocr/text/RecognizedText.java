package ocr.text;

import android.graphics.Rect;

/**
 * Recognised text as the result drawing reads it: the box in c and the text from n(). TextElement
 * holds the values.
 */
public abstract class RecognizedText {
    /** Bounding box in image pixels, or null. */
    public final Rect c;

    protected RecognizedText(Rect boundingBox) {
        this.c = boundingBox;
    }

    /** The recognised text. */
    public abstract String n();
}
