package menus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * The stack of open menus of a cascading popup (menuHolders, first one at the bottom). Hover
 * callbacks post on handler with the hovered menu as token.
 */
public class MenuController {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList menuHolders = new ArrayList();

    public boolean isShowing() {
        return !menuHolders.isEmpty() && ((MenuItemHolder) menuHolders.get(0)).window.isShowing();
    }

    // Closes the open menus from the top down.
    public void dismiss() {
        for (int i = menuHolders.size() - 1; i >= 0; i--) {
            MenuItemHolder holder = (MenuItemHolder) menuHolders.get(i);
            if (holder.window.isShowing()) {
                holder.window.dismiss();
            }
        }
        menuHolders.clear();
    }
}
