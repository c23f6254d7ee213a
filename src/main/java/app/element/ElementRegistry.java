package app.element;

import java.util.HashMap;

/**
 * Process-wide registry of the overlay's markers by key, e.g. "Click_7" or "Swipe1_7" (type,
 * part and node id). registry.ObjectRegistry is the same registry under another name.
 */
public class ElementRegistry {
    private static final HashMap<String, Object> elements = new HashMap<>();

    public static synchronized Object get(String key) {
        return elements.get(key);
    }

    public static synchronized void put(String key, Object element) {
        elements.put(key, element);
    }

    public static synchronized Object remove(String key) {
        return elements.remove(key);
    }
}
