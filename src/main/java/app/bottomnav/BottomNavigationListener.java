/*
 * Names the shared navigation listener contract for bottom navigation, adding no members.
 */
package app.bottomnav;

import navigation.NavigationListener;

public interface BottomNavigationListener extends NavigationListener {
}
