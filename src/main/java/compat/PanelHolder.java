package compat;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * The options menu of an activity whose toolbar holds the menu itself: androidx.activity.KindRunnable task 6
 * rebuilds the toolbar's menu through the window callback (the activity).
 */
public final class PanelHolder {
    public final Window.Callback windowCallback;
    public final Toolbar toolbar;

    public PanelHolder(Window.Callback windowCallback, Toolbar toolbar) {
        this.windowCallback = windowCallback;
        this.toolbar = toolbar;
    }

    public Menu getMenu() {
        return toolbar.getMenu();
    }
}
