package widget;

import android.view.MenuItem;

/**
 * Menu item click listener of toolbars and menus; true when the click was handled.
 * toolbar.ActionMenuListener and widgets.MenuItemClickListener are this type under other names.
 */
public interface ActionMenuListener extends MenuItem.OnMenuItemClickListener, android.widget.Toolbar.OnMenuItemClickListener {
    @Override
    boolean onMenuItemClick(MenuItem item);
}
