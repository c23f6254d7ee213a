package i;

import j.i2_2;

import menus.MenuItemHolder;
import menus.MenuModel;

/**
 * menus.MenuItemHolder under the name g_2 uses: one open menu and the window (a) showing it.
 */
public class f extends MenuItemHolder {
    public f(i2_2 window, MenuModel menu) {
        super(window, menu);
    }
}
