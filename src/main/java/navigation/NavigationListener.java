package navigation;

import android.view.MenuItem;

/**
 * Called when a navigation item is selected; true shows the item as selected.
 */
public interface NavigationListener {
    boolean onNavigationItemSelected(MenuItem item);
}
