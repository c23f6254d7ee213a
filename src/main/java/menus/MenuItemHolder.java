package menus;

import j.ModalListPopupWindow;

/**
 * One open menu of a MenuController: the popup window showing it and the menu.
 */
public class MenuItemHolder {
    public final ModalListPopupWindow window;
    public final MenuModel menu;

    public MenuItemHolder(ModalListPopupWindow window, MenuModel menu) {
        this.window = window;
        this.menu = menu;
    }
}
