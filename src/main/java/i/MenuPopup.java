package i;

import android.view.View;

import j.ModalListPopupWindow;

/**
 * A menu shown as one list popup (i_3) at an anchor (n). On each layout pass it is re-shown at
 * the anchor, or dismissed once the anchor is gone (LayoutDispatchListener kind 2).
 */
public class MenuPopup {
    public final ModalListPopupWindow i_3;
    public View n;

    public MenuPopup(ModalListPopupWindow window) {
        this.i_3 = window;
    }

    public boolean isShowing() {
        return i_3.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            i_3.dismiss();
        }
    }
}
