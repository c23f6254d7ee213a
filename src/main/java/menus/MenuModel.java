package menus;

import android.content.Context;

import menu.MenuBuilder;

import java.util.ArrayList;

/**
 * menu.MenuBuilder as the presenters see it: closing tells each presenter callback.
 */
public class MenuModel extends MenuBuilder {
    public final ArrayList<MenuPresenterCallback> callbacks = new ArrayList<>();
    private boolean closing;

    public MenuModel(Context context) {
        super(context);
    }

    @Override
    public void close(boolean allMenusAreClosing) {
        // A callback that closes the menu again does not recurse.
        if (closing) {
            return;
        }
        closing = true;
        for (MenuPresenterCallback callback : new ArrayList<>(callbacks)) {
            callback.a(this, allMenusAreClosing);
        }
        closing = false;
    }
}
