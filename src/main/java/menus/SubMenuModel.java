package menus;

import android.content.Context;

import menu.MenuBuilder;

/**
 * The menu under one item (item) of parentMenu; its root is the root of parentMenu.
 */
public class SubMenuModel extends MenuModel {
    public final MenuBuilder parentMenu;
    public final MenuChangeInfo item;

    public SubMenuModel(Context context, MenuBuilder parentMenu, MenuChangeInfo item) {
        super(context);
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuBuilder getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
