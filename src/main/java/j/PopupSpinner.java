package j;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * A spinner with its own drop-down list (f).
 */
public class PopupSpinner extends Spinner {
    /**
     * The popup of a spinner: l shows it with the spinner's text direction and alignment.
     */
    public interface SpinnerPopup {
        boolean isShowing();

        void l(int textDirection, int textAlignment);
    }

    public final DropdownPopup f;

    public PopupSpinner(Context context) {
        this(context, null);
    }

    public PopupSpinner(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.spinnerStyle, MODE_DIALOG);
        f = new DropdownPopup(context, this);
    }

    public SpinnerPopup getInternalPopup() {
        return f;
    }
}
