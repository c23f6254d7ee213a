package navigation;

import android.view.MenuItem;

/**
 * Called when the already selected navigation item is selected again.
 */
public interface NavigationCallbacks {
    void onNavigationItemReselected(MenuItem item);
}
