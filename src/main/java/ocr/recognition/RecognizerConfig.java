package ocr.recognition;

/**
 * Text recognizer configuration: the language models it loads and where the model runs.
 */
public final class RecognizerConfig {
    /** Tesseract language models of the recognizer: Latin (English) and simplified Chinese. */
    public static final String modelType = "eng+chi_sim";

    public final Settings settings;

    public RecognizerConfig(Settings settings) {
        this.settings = settings;
    }

    /** Whether the model is bundled in the app (thick client) or served by a separate module. */
    public static final class Settings {
        public final boolean thickClient;

        public Settings(boolean thickClient) {
            this.thickClient = thickClient;
        }

        public boolean isThickClient() {
            return thickClient;
        }
    }
}
