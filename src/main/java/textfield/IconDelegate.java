package textfield;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Drives the end icon button of a text field; subclasses give the icon its job.
 */
public abstract class IconDelegate {
    public final CheckableImageButton iconButton;

    public IconDelegate(TextInputLayout layout) {
        this.iconButton = layout.c.g;
    }
}
