package i;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;

import app.clicker.LayoutDispatchListener;

import j.i2_2;

import menu.MenuBuilder;

import java.util.ArrayList;

/**
 * A menu shown as one list popup (i_3) at an anchor. While it shows, each layout pass re-shows it
 * at the anchor (n), or dismisses it once the anchor is gone (LayoutDispatchListener kind 2).
 */
public class d0_2 {
    public final MenuBuilder menu;
    public final i2_2 i_3;
    public View n;
    private final View anchor;
    private ViewTreeObserver observer;
    private LayoutDispatchListener layoutListener;

    public d0_2(Context context, MenuBuilder menu, View anchor) {
        this.menu = menu;
        this.anchor = anchor;
        this.i_3 = createWindow(context, menu, anchor);
        i_3.setOnDismissListener(() -> {
            if (observer != null && observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(layoutListener);
            }
            observer = null;
            n = null;
        });
    }

    /** A modal list popup at anchor listing menu's visible items; a click runs the item and closes the list. */
    public static i2_2 createWindow(Context context, final MenuBuilder menu, View anchor) {
        final ArrayList items = new ArrayList();
        for (int index = 0; index < menu.size(); index++) {
            if (menu.getItem(index).isVisible()) {
                items.add(menu.getItem(index));
            }
        }
        final i2_2 window = new i2_2(context);
        window.setAnchorView(anchor);
        window.setModal(true);
        window.setAdapter(new ArrayAdapter(context, android.R.layout.simple_list_item_1, items));
        window.setOnItemClickListener((parent, view, position, id) -> {
            window.dismiss();
            menu.performItemAction((android.view.MenuItem) items.get(position), 0);
        });
        return window;
    }

    public boolean isShowing() {
        return i_3.isShowing();
    }

    public void show() {
        if (isShowing() || anchor == null) {
            return;
        }
        n = anchor;
        i_3.show();
        observer = anchor.getViewTreeObserver();
        layoutListener = new LayoutDispatchListener(this, 2);
        observer.addOnGlobalLayoutListener(layoutListener);
    }

    public void dismiss() {
        if (isShowing()) {
            i_3.dismiss();
        }
    }
}
