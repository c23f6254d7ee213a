package viewcompat;

import java.util.WeakHashMap;

import views.ViewTagCompat;

/**
 * Views known to the view helpers; the same map as views.ViewTagCompat.viewMap.
 */
public final class ViewRegistry {
    public static final WeakHashMap views = ViewTagCompat.viewMap;

    private ViewRegistry() {
    }
}
