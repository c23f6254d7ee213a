/*
 * Names the shared navigation callback contract for bottom navigation, adding no members.
 */
package app.bottomnav;

import navigation.NavigationCallbacks;

public interface BottomNavigationCallbacks extends NavigationCallbacks {
}
