package insets;

import java.util.ArrayList;

/**
 * One group of inset receivers of an InsetsDispatcher.
 */
public class InsetsGroup {
    public final ArrayList entries = new ArrayList();
}
