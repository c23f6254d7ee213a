package navigation;

/**
 * Listener for the already selected navigation item being selected again.
 */
public interface NavigationCallbacks {
}
