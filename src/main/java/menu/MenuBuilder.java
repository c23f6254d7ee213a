package menu;

import android.content.Context;
import android.view.Menu;

import menus.MenuChangeInfo;

/**
 * A menu. Each change is reported to itemsChangedListener, unless dispatch is stopped: then one
 * report follows when it starts again.
 */
public class MenuBuilder {
    public final Context context;
    public Runnable itemsChangedListener;
    private boolean preventDispatch;
    private boolean changedWhileStopped;

    public MenuBuilder(Context context) {
        this.context = context;
    }

    public void stopDispatchingItemsChanged() {
        if (!preventDispatch) {
            preventDispatch = true;
            changedWhileStopped = false;
        }
    }

    public void startDispatchingItemsChanged() {
        preventDispatch = false;
        if (changedWhileStopped) {
            changedWhileStopped = false;
            onItemsChanged();
        }
    }

    public void onItemsChanged() {
        if (preventDispatch) {
            changedWhileStopped = true;
        } else if (itemsChangedListener != null) {
            itemsChangedListener.run();
        }
    }

    /** A submenu's root is the menu at the top of its chain; a plain menu is its own root. */
    public MenuBuilder getRootMenu() {
        return this;
    }

    /** Closes the menu; allMenusAreClosing is true when its whole tree closes. */
    public void close(boolean allMenusAreClosing) {
    }

    /** Runs the item; the menu closes afterwards unless flags hold FLAG_PERFORM_NO_CLOSE or the item opens a submenu. */
    public boolean performItemAction(MenuChangeInfo item, int flags) {
        if (!item.isEnabled()) {
            return false;
        }
        boolean invoked = item.invoke();
        if (!item.hasSubMenu() && (flags & Menu.FLAG_PERFORM_NO_CLOSE) == 0) {
            close(true);
        }
        return invoked || item.hasSubMenu();
    }
}
