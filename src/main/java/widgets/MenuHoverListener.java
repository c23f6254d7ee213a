package widgets;

import android.view.MenuItem;

import menus.MenuChangeInfo;
import menus.MenuModel;

/**
 * Hover on menu items: b when the pointer enters item, j when it leaves the items of menu.
 */
public interface MenuHoverListener {
    void b(MenuModel menu, MenuChangeInfo item);

    void j(MenuModel menu, MenuItem item);
}
