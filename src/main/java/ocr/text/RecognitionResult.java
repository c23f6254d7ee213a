package ocr.text;

import java.util.ArrayList;

/**
 * A recognition result as the result drawing reads it: its blocks. TextElementList keeps its
 * items in this list.
 */
public abstract class RecognitionResult {
    public final ArrayList blocks = new ArrayList();
}
