package menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import menus.MenuChangeInfo;
import menus.SubMenuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu: its items in order, kept sorted by their order value. Each change is reported to
 * itemsChangedListener, unless dispatch is stopped: then one report follows when it starts again.
 */
public class MenuBuilder implements Menu {
    public final Context context;
    public final ArrayList<MenuChangeInfo> items = new ArrayList<>();
    public Runnable itemsChangedListener;
    private boolean preventDispatch;
    private boolean changedWhileStopped;
    private boolean qwertyMode;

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
    public boolean performItemAction(MenuItem item, int flags) {
        if (!(item instanceof MenuChangeInfo) || !item.isEnabled()) {
            return false;
        }
        boolean invoked = ((MenuChangeInfo) item).invoke();
        if (!item.hasSubMenu() && (flags & FLAG_PERFORM_NO_CLOSE) == 0) {
            close(true);
        }
        return invoked || item.hasSubMenu();
    }

    private MenuChangeInfo addItem(int groupId, int id, int order, CharSequence title) {
        MenuChangeInfo item = new MenuChangeInfo(this, groupId, id, order, title);
        int index = items.size();
        while (index > 0 && items.get(index - 1).getOrder() > order) {
            index--;
        }
        items.add(index, item);
        onItemsChanged();
        return item;
    }

    @Override
    public MenuItem add(CharSequence title) {
        return addItem(0, 0, 0, title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return addItem(0, 0, 0, context.getText(titleRes));
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return addItem(groupId, itemId, order, title);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return addItem(groupId, itemId, order, context.getText(titleRes));
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return addSubMenu(0, 0, 0, title);
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return addSubMenu(0, 0, 0, context.getText(titleRes));
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        MenuChangeInfo item = addItem(groupId, itemId, order, title);
        SubMenuModel subMenu = new SubMenuModel(context, this, item);
        item.subMenu = subMenu;
        return subMenu;
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return addSubMenu(groupId, itemId, order, context.getText(titleRes));
    }

    // One item per activity that handles intent; outSpecificItems gets the items of specifics.
    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> found = pm.queryIntentActivityOptions(caller, specifics, intent, 0);
        int count = found != null ? found.size() : 0;
        if ((flags & FLAG_APPEND_TO_GROUP) == 0) {
            removeGroup(groupId);
        }
        for (int i = 0; i < count; i++) {
            ResolveInfo info = found.get(i);
            Intent itemIntent = new Intent(info.specificIndex < 0 ? intent : specifics[info.specificIndex]);
            itemIntent.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name));
            MenuItem item = add(groupId, itemId, order, info.loadLabel(pm)).setIcon(info.loadIcon(pm)).setIntent(itemIntent);
            if (outSpecificItems != null && info.specificIndex >= 0) {
                outSpecificItems[info.specificIndex] = item;
            }
        }
        return count;
    }

    @Override
    public void removeItem(int id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == id) {
                items.remove(i);
                onItemsChanged();
                return;
            }
        }
    }

    @Override
    public void removeGroup(int groupId) {
        if (items.removeIf(item -> item.getGroupId() == groupId)) {
            onItemsChanged();
        }
    }

    @Override
    public void clear() {
        items.clear();
        onItemsChanged();
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        for (MenuChangeInfo item : items) {
            if (item.getGroupId() == group) {
                item.setCheckable(checkable);
                item.exclusive = exclusive;
            }
        }
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        for (MenuChangeInfo item : items) {
            if (item.getGroupId() == group) {
                item.setVisible(visible);
            }
        }
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        for (MenuChangeInfo item : items) {
            if (item.getGroupId() == group) {
                item.setEnabled(enabled);
            }
        }
    }

    @Override
    public boolean hasVisibleItems() {
        for (MenuChangeInfo item : items) {
            if (item.isVisible()) {
                return true;
            }
        }
        return false;
    }

    // Searches submenus too.
    @Override
    public MenuItem findItem(int id) {
        for (MenuChangeInfo item : items) {
            if (item.getItemId() == id) {
                return item;
            }
            if (item.hasSubMenu()) {
                MenuItem found = item.getSubMenu().findItem(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public MenuItem getItem(int index) {
        return items.get(index);
    }

    @Override
    public void close() {
        close(true);
    }

    private MenuChangeInfo findShortcut(int keyCode, KeyEvent event) {
        char c = Character.toLowerCase((char) event.getUnicodeChar());
        for (MenuChangeInfo item : items) {
            char shortcut = qwertyMode ? item.getAlphabeticShortcut() : item.getNumericShortcut();
            if (item.isEnabled() && shortcut != 0 && Character.toLowerCase(shortcut) == c) {
                return item;
            }
        }
        return null;
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        MenuChangeInfo item = findShortcut(keyCode, event);
        return item != null && performItemAction(item, flags);
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return findShortcut(keyCode, event) != null;
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        MenuItem item = findItem(id);
        return item != null && performItemAction(item, flags);
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
        qwertyMode = isQwerty;
    }
}
