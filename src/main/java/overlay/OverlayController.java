package overlay;

import app.condition.DebugLogger;

/**
 * State of the floating overlay that depends on the screen: the status bar height in pixels, kept
 * up to date by a statusbar.StatusBarWatcher.
 */
public class OverlayController {
    public int statusBarHeight;
    private final Logger logger = new Logger("Overlay");

    public Logger getLogger() {
        return logger;
    }

    /**
     * Writes to the debug log under one type.
     */
    public static final class Logger {
        public final String type;

        public Logger(String type) {
            this.type = type;
        }

        public void log(String message) {
            DebugLogger.log(type, message);
        }
    }
}
