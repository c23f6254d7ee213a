package viewcompat;

import android.view.WindowInsets;

import geometry.EdgeInsets;

import java.util.Objects;

/**
 * The platform WindowInsets behind a WindowInsetsCompat. Type masks are the platform's
 * WindowInsets.Type bits (1 status bars, 2 navigation bars, 4 caption bar, 64 tappable element,
 * 128 display cutout, 512 system overlays).
 */
public class InsetsSource {
    public final WindowInsets insets;

    public InsetsSource(WindowInsets insets) {
        this.insets = insets;
    }

    public EdgeInsets getInsets(int typeMask) {
        return EdgeInsets.of(insets.getInsets(typeMask));
    }

    public EdgeInsets getInsetsIgnoringVisibility(int typeMask) {
        return EdgeInsets.of(insets.getInsetsIgnoringVisibility(typeMask));
    }

    public EdgeInsets getSystemWindowInsets() {
        return EdgeInsets.of(insets.getSystemWindowInsets());
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsSource && Objects.equals(insets, ((InsetsSource) o).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(insets);
    }
}
