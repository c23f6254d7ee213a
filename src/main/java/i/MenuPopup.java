package i;

import android.view.View;

import j.ModalListPopupWindow;

/**
 * A menu shown as one list popup at an anchor. On each layout pass it is re-shown at
 * the anchor, or dismissed once the anchor is gone (LayoutDispatchListener kind 2).
 */
public class MenuPopup {
    public final ModalListPopupWindow popup;
    public View anchor;

    public MenuPopup(ModalListPopupWindow window) {
        this.popup = window;
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            popup.dismiss();
        }
    }
}
