package k0;

import android.view.WindowInsets;

import viewcompat.InsetsSource;
import viewcompat.WindowInsetsCompat;

/**
 * viewcompat.WindowInsetsCompat under the name MultiCallback and PermissionCallback use.
 */
public class z1_2 extends WindowInsetsCompat {
    public z1_2(WindowInsets insets) {
        super(insets);
    }

    public z1_2(InsetsSource source) {
        super(source);
    }
}
