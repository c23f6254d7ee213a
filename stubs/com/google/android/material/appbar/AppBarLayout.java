// Stand-in for com.google.android.material.appbar.AppBarLayout (Material Components): a vertical
// bar at the top of a screen. androidx.lifecycle.KindCallback.m keeps its window insets in lastInsets and
// statusBarForeground is its status bar foreground. l is lift-on-scroll: the bar is
// "lifted" (raised) while the scrolling content under it is scrolled away from its top.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import scrolling.HeaderScrollBehavior;

import viewcompat.ViewInsets;

public class AppBarLayout extends LinearLayout {
    public ViewInsets lastInsets;
    public Drawable statusBarForeground;
    public boolean l;
    private boolean lifted;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public int getTopInset() {
        return lastInsets != null ? lastInsets.getSystemWindowInsetTop() : 0;
    }

    /** Sets the lifted state; true when it changed. A lifted bar is raised by 4dp. */
    public boolean f(boolean lifted) {
        if (this.lifted == lifted) {
            return false;
        }
        this.lifted = lifted;
        setElevation(lifted ? 4 * getResources().getDisplayMetrics().density : 0);
        refreshDrawableState();
        return true;
    }

    /** Whether the bar should be lifted: the scrolling content is scrolled away from its top. */
    public boolean g(View scrollingChild) {
        return scrollingChild != null && (scrollingChild.canScrollVertically(-1) || scrollingChild.getScrollY() > 0);
    }

    /** Moves the bar with the content's scrolling. */
    public static class BaseBehavior<T extends AppBarLayout> extends HeaderScrollBehavior {

        /** The content that scrolls under the bar: the parent's first child that is not an app bar. */
        public static View D(CoordinatorLayout parent) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (!(child instanceof AppBarLayout)) {
                    return child;
                }
            }
            return null;
        }

        /** After a fling, a half-hidden bar snaps fully shown or fully hidden, whichever is nearer. */
        public void G(CoordinatorLayout parent, T layout) {
            int height = layout.getHeight();
            if (offset < 0 && offset > -height) {
                setHeaderOffset(parent, layout, offset < -height / 2 ? -height : 0);
            }
        }
    }
}
