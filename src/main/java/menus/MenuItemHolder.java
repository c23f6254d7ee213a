package menus;

import j.i2_2;

/**
 * One open menu of a MenuController: the popup window showing it and the menu.
 */
public class MenuItemHolder {
    public final i2_2 a;
    public final MenuModel menu;

    public MenuItemHolder(i2_2 window, MenuModel menu) {
        this.a = window;
        this.menu = menu;
    }
}
