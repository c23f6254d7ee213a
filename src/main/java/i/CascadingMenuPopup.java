package i;

import android.view.View;

import menus.MenuController;

import java.util.ArrayList;

/**
 * A cascading menu popup: each open menu (i_3, the MenuController's stack) has its own list popup
 * at the anchor p. On each layout pass the lists are re-shown, or dismissed once the anchor is
 * gone (LayoutDispatchListener kind 1).
 */
public class CascadingMenuPopup extends MenuController {
    public final ArrayList i_3 = menuHolders;
    public View p;

    public CascadingMenuPopup(View anchor) {
        this.p = anchor;
    }
}
