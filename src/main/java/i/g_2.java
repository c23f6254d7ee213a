package i;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import app.clicker.LayoutDispatchListener;

import j.i2_2;

import menus.MenuController;
import menus.MenuModel;

import java.util.ArrayList;

/**
 * A cascading menu popup: each open menu (i_3, the MenuController's stack) has its own list popup
 * at the anchor p. While it shows, each layout pass re-shows the lists, or dismisses them once the
 * anchor is gone (LayoutDispatchListener kind 1).
 */
public class g_2 extends MenuController {
    public final Context context;
    public final ArrayList i_3 = menuHolders;
    public View p;
    private ViewTreeObserver observer;
    private LayoutDispatchListener layoutListener;

    public g_2(Context context, View anchor) {
        this.context = context;
        this.p = anchor;
    }

    /** Opens menu above the menus already open. */
    public void show(MenuModel menu) {
        if (p == null) {
            return;
        }
        i2_2 window = d0_2.createWindow(context, menu, p);
        i_3.add(new f(window, menu, i_3.size()));
        window.show();
        if (observer == null) {
            observer = p.getViewTreeObserver();
            layoutListener = new LayoutDispatchListener(this, 1);
            observer.addOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (observer != null && observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(layoutListener);
        }
        observer = null;
    }
}
