package j9;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list.
 */
public final class p_2 {
    public static final List a = Collections.emptyList();
}
