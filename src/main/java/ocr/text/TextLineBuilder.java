/*
 * Subclass of TextElement that adds nothing; its constructor only passes the four values on.
 */
package ocr.text;

import android.graphics.Rect;

import java.util.List;

public final class TextLineBuilder extends TextElement {
    public TextLineBuilder(String text, Rect boundingBox, List cornerPoints, String recognizedLanguage) {
        super(text, boundingBox, cornerPoints, recognizedLanguage);
    }
}
