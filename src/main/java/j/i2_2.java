package j;

import android.content.Context;
import android.widget.ListPopupWindow;

/**
 * A list popup window; y mirrors its modal flag.
 */
public class i2_2 extends ListPopupWindow {
    public boolean y;

    public i2_2(Context context) {
        super(context);
    }

    @Override
    public void setModal(boolean modal) {
        super.setModal(modal);
        y = modal;
    }
}
