// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material Components):
// the state of a sheet view at the bottom of its parent. P is the state (1 dragging, 2 settling,
// 3 expanded, 4 collapsed, 5 hidden), Q the drag helper that settles the sheet, M applies a state.
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import drag.DragHelper;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_COLLAPSED = 4;
    public int P = STATE_COLLAPSED;
    public DragHelper Q;

    /** Applies the state. */
    public void M(int state) {
        P = state;
    }
}
