package widgets;

import menus.MenuModel;
import menus.MenuPresenterCallback;

/**
 * Presents a toolbar's menu; selectedItemId is the item whose submenu opened last, and callback
 * hears of menus opening and closing.
 */
public class ToolbarMenuPresenter {
    public final MenuModel menu;
    public int selectedItemId;
    public MenuPresenterCallback callback;

    public ToolbarMenuPresenter(MenuModel menu) {
        this.menu = menu;
    }
}
