package textfield;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * End icon that clears the field (ClickListener kind 5); it shows only if the field has text.
 */
public class ClearTextIcon extends IconDelegate {
    public final EditText editText;

    public ClearTextIcon(TextInputLayout layout) {
        super(layout);
        this.editText = layout.getEditText();
        refreshClearIcon();
    }

    public void refreshClearIcon() {
        boolean hasText = editText != null && editText.length() > 0;
        iconButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
