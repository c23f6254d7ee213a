package j;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * A spinner with its own drop-down list (f).
 */
public class t0_2 extends Spinner {
    /**
     * The popup of a spinner: l shows it with the spinner's text direction and alignment.
     */
    public interface SpinnerPopup {
        boolean isShowing();

        void l(int textDirection, int textAlignment);
    }

    public final q0_2 f;

    public t0_2(Context context) {
        this(context, null);
    }

    public t0_2(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.spinnerStyle, MODE_DIALOG);
        f = new q0_2(context, this);
    }

    public SpinnerPopup getInternalPopup() {
        return f;
    }
}
