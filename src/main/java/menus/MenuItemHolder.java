package menus;

import j.i2_2;

/**
 * One open menu of a MenuController: the popup window showing it, the menu and its position in
 * the stack of open menus.
 */
public class MenuItemHolder {
    public final i2_2 a;
    public final MenuModel menu;
    public final int position;

    public MenuItemHolder(i2_2 window, MenuModel menu, int position) {
        this.a = window;
        this.menu = menu;
        this.position = position;
    }
}
