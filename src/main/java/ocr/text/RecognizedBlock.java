package ocr.text;

import android.graphics.Rect;

/**
 * A recognised block as the result drawing casts it; every TextElement is one.
 */
public abstract class RecognizedBlock extends RecognizedText {
    protected RecognizedBlock(Rect boundingBox) {
        super(boundingBox);
    }
}
