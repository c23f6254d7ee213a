package views;

import java.util.WeakHashMap;

/**
 * Per-view data kept while the view lives; viewcompat.ViewTagCompat adds the insets calls.
 */
public class ViewTagCompat {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
