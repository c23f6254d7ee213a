// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material Components):
// the state of a sheet view at the bottom of its parent. P is the state (1 dragging, 2 settling,
// 3 expanded, 4 collapsed, 5 hidden), Q the drag helper that settles the sheet, M applies a state.
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import drag.DragHelper;

import sheet.SheetStateRunnable;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public int P = STATE_COLLAPSED;
    public DragHelper Q;
    public int peekHeight;
    private V sheet;
    private SheetStateRunnable settler;

    public void attach(V sheet) {
        this.sheet = sheet;
        Q = new DragHelper(sheet.getContext());
        settler = new SheetStateRunnable(this, sheet);
    }

    public int getState() {
        return P;
    }

    /** Slides the sheet to the state's position, then applies the state. */
    public void setState(int state) {
        View parent = sheet == null ? null : (View) sheet.getParent();
        if (parent == null) {
            M(state);
            return;
        }
        int top;
        if (state == STATE_EXPANDED) {
            top = parent.getHeight() - sheet.getHeight();
        } else if (state == STATE_COLLAPSED) {
            top = parent.getHeight() - peekHeight;
        } else {
            top = parent.getHeight();
        }
        if (state != STATE_HIDDEN) {
            sheet.setVisibility(View.VISIBLE);
        }
        Q.capturedView = sheet;
        Q.scroller.startScroll(sheet.getLeft(), sheet.getTop(), 0, top - sheet.getTop());
        Q.setDragState(2);
        P = STATE_SETTLING;
        settler.continueSettlingToState(state);
    }

    /** Applies the state at once: a hidden sheet is gone, any other shown. */
    public void M(int state) {
        P = state;
        if (sheet != null) {
            sheet.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        }
    }
}
