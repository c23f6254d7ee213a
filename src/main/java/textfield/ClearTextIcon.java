package textfield;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.clicker.ClickListener;

import com.google.android.material.textfield.TextInputLayout;

/**
 * End icon that clears the field (ClickListener kind 5); it shows only while there is text.
 */
public class ClearTextIcon extends IconDelegate implements TextWatcher {
    public final EditText editText;

    public ClearTextIcon(TextInputLayout layout) {
        super(layout);
        this.editText = layout.getEditText();
        layout.setEndIconOnClickListener(new ClickListener(this, 5));
        if (editText != null) {
            editText.addTextChangedListener(this);
        }
        refreshClearIcon();
    }

    public void refreshClearIcon() {
        boolean hasText = editText != null && editText.length() > 0;
        iconButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        refreshClearIcon();
    }
}
