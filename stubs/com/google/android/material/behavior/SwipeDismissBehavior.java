// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior (Material Components): the
// swipe-to-dismiss rule of a view; swipeDirection is 0 (start to end), 1 (end to start) or 2 (either).
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public static final int SWIPE_DIRECTION_ANY = 2;
    public int swipeDirection = SWIPE_DIRECTION_ANY;
    /** Told when a view is dismissed. */
    public OnDismissListener listener;

    public interface OnDismissListener {
        void onDismiss(View view);
    }

    /** Every view may be swiped away. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
