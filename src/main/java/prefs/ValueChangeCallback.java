package prefs;

/**
 * Receives a preference's new value.
 */
public interface ValueChangeCallback {
    void n(Object newValue);
}
