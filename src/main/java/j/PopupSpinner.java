package j;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * A spinner with its own drop-down list.
 */
public class PopupSpinner extends Spinner {
    /**
     * The popup of a spinner: show opens it with the spinner's text direction and alignment.
     */
    public interface SpinnerPopup {
        boolean isShowing();

        void show(int textDirection, int textAlignment);
    }

    public final DropdownPopup dropdown;

    public PopupSpinner(Context context) {
        this(context, null);
    }

    public PopupSpinner(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.spinnerStyle, MODE_DIALOG);
        dropdown = new DropdownPopup(context, this);
    }

    public SpinnerPopup getInternalPopup() {
        return dropdown;
    }
}
