package menus;

import androidx.lifecycle.KindCallback;

/**
 * Runs a hover on item of menu after its delay: the menu above it (next) closes, and an enabled
 * item with a submenu opens it.
 */
public class MenuItemRunnable implements Runnable {
    public final KindCallback owner;
    public final MenuItemHolder next;
    public final MenuChangeInfo item;
    public final MenuModel menu;
    public final int kind;

    public MenuItemRunnable(KindCallback owner, MenuItemHolder next, MenuChangeInfo item, MenuModel menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
        // 4 keeps the menu open while the submenu opens.
        if (item != null && item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
