package navigation;

/**
 * Listener for the selection of a navigation item.
 */
public interface NavigationListener {
}
