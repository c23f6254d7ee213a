package textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * End icon that shows or masks the password (ClickListener's default kind). The field starts
 * masked; the icon is checked while the text shows.
 */
public class PasswordToggleIcon extends IconDelegate {
    public final EditText textView;

    public PasswordToggleIcon(TextInputLayout layout) {
        super(layout);
        this.textView = layout.getEditText();
        if (textView != null) {
            textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        refreshToggleIcon();
    }

    public void refreshToggleIcon() {
        boolean masked = textView == null || textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        iconButton.setChecked(!masked);
    }
}
