/*
 * Holds one RecognizerConfig in a public final field set once by the constructor.
 */
package ocr.recognition;

public final class DetectorHolder {
    public final RecognizerConfig config;

    public DetectorHolder(RecognizerConfig recognizerConfig) {
        this.config = recognizerConfig;
    }
}
