package i;

import android.view.View;

import menus.MenuController;

import java.util.ArrayList;

/**
 * A cascading menu popup: each open menu (the MenuController's menuHolders) has its own list popup
 * at the anchor. On each layout pass the lists are re-shown, or dismissed once the anchor is
 * gone (LayoutDispatchListener kind 1).
 */
public class CascadingMenuPopup extends MenuController {
    public View anchor;

    public CascadingMenuPopup(View anchor) {
        this.anchor = anchor;
    }
}
