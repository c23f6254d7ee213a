package j;

import android.content.Context;
import android.widget.ListPopupWindow;

/**
 * A list popup window; y is the modal flag its layout listener reads.
 */
public class ModalListPopupWindow extends ListPopupWindow {
    public boolean y;

    public ModalListPopupWindow(Context context) {
        super(context);
    }
}
