/*
 * A navigation item view that changes only one thing: its overridable getters return the
 * bottom-navigation item layout and default margin resource IDs. All other behavior comes from the
 * shared base class.
 */
package app.bottomnav;

import android.content.Context;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;

import navigation.NavigationItemView;

public final class BottomNavigationItemView extends NavigationItemView {
    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    public BottomNavigationItemView(Context context) {
        super(context);
    }
}
