package i;

import j.ModalListPopupWindow;

import menus.MenuItemHolder;
import menus.MenuModel;

/**
 * menus.MenuItemHolder under the name CascadingMenuPopup uses: one open menu and the window (a) showing it.
 */
public class f extends MenuItemHolder {
    public f(ModalListPopupWindow window, MenuModel menu) {
        super(window, menu);
    }
}
