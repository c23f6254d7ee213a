package statusbar;

import android.view.View;

import app.clicker.MultiCallback;

import overlay.OverlayController;

import viewcompat.ViewTagCompat;

/**
 * Keeps controller.statusBarHeight equal to the top system-window inset of a watched view
 * (MultiCallback's default kind does the work).
 */
public class StatusBarWatcher {
    public final OverlayController controller;

    public StatusBarWatcher(OverlayController controller) {
        this.controller = controller;
    }

    public void watch(View view) {
        ViewTagCompat.setOnApplyWindowInsetsListener(view, new MultiCallback(this, 0));
        view.requestApplyInsets();
    }
}
