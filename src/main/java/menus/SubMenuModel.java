package menus;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import menu.MenuBuilder;

/**
 * The menu under one item (item) of parentMenu; its root is the root of parentMenu.
 */
public class SubMenuModel extends MenuModel implements SubMenu {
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

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        return setHeaderTitle(context.getText(titleRes));
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        onItemsChanged();
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        return setHeaderIcon(context.getDrawable(iconRes));
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        onItemsChanged();
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        onItemsChanged();
        return this;
    }

    @Override
    public void clearHeader() {
        onItemsChanged();
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        item.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        item.setIcon(icon);
        return this;
    }

    @Override
    public MenuItem getItem() {
        return item;
    }
}
