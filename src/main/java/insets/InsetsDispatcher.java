package insets;

import geometry.EdgeInsets;

import java.util.ArrayList;

/**
 * Hands window insets on to its groups (MultiCallback kind 8); the last values seen are kept so an
 * unchanged dispatch does nothing.
 */
public class InsetsDispatcher {
    public final ArrayList groups = new ArrayList();
    public EdgeInsets lastInsets;
    public EdgeInsets lastStableInsets;
}
