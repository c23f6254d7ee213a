package j;

import android.content.Context;
import android.widget.ListPopupWindow;

/**
 * A list popup window; modal is the flag its layout listener reads.
 */
public class ModalListPopupWindow extends ListPopupWindow {
    public boolean modal;

    public ModalListPopupWindow(Context context) {
        super(context);
    }
}
