package j;

import android.content.Context;
import android.widget.ListPopupWindow;

/**
 * A list popup window; y is the modal flag its layout listener reads.
 */
public class i2_2 extends ListPopupWindow {
    public boolean y;

    public i2_2(Context context) {
        super(context);
    }
}
