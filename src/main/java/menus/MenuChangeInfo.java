package menus;

import android.content.Intent;

import menu.MenuBuilder;

/**
 * One item of a menu.MenuBuilder.
 */
public class MenuChangeInfo {
    public final MenuBuilder menu;
    public final int id;
    public Intent intent;
    public boolean enabled = true;
    public SubMenuModel subMenu;

    public MenuChangeInfo(MenuBuilder menu, int id) {
        this.menu = menu;
        this.id = id;
    }

    /** Starts the item's intent; false when it has none. */
    public boolean invoke() {
        if (intent != null) {
            menu.context.startActivity(intent);
            return true;
        }
        return false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasSubMenu() {
        return subMenu != null;
    }
}
