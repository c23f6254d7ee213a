package viewcompat;

import android.view.WindowInsets;

/**
 * WindowInsetsCompat under the name InsetsListener uses (AppBarLayout's last insets).
 */
public class ViewInsets extends WindowInsetsCompat {
    public ViewInsets(WindowInsets insets) {
        super(insets);
    }

    public ViewInsets(InsetsSource source) {
        super(source);
    }
}
