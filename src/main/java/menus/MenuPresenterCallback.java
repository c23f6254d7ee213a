package menus;

/**
 * Told when a presenter's menu closes (a) and when a submenu is about to open (p: true when the
 * callback opened it itself).
 */
public interface MenuPresenterCallback {
    void a(MenuModel menu, boolean allMenusAreClosing);

    boolean p(MenuModel subMenu);
}
