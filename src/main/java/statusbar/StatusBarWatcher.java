package statusbar;

import overlay.OverlayController;

/**
 * Keeps controller.statusBarHeight equal to the top system-window inset of a watched view
 * (MultiCallback's default kind does the work).
 */
public class StatusBarWatcher {
    public final OverlayController controller;

    public StatusBarWatcher(OverlayController controller) {
        this.controller = controller;
    }
}
