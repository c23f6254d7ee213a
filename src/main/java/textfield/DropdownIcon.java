package textfield;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * End icon that opens or closes the field's drop-down list (ClickListener kind 6); the field must
 * be an AutoCompleteTextView. The icon is checked while the list shows.
 */
public class DropdownIcon extends IconDelegate {
    public final EditText editText;

    public DropdownIcon(TextInputLayout layout) {
        super(layout);
        this.editText = layout.getEditText();
    }

    public void toggleDropdown() {
        if (!(editText instanceof AutoCompleteTextView)) {
            return;
        }
        AutoCompleteTextView view = (AutoCompleteTextView) editText;
        if (view.isPopupShowing()) {
            view.dismissDropDown();
        } else {
            view.requestFocus();
            view.showDropDown();
        }
        iconButton.setChecked(view.isPopupShowing());
    }
}
