package sheet;

import android.view.View;

import androidx.activity.KindRunnable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Moves a bottom sheet frame by frame toward targetState: each frame is androidx.activity.KindRunnable task
 * 20, which continues the behavior's settling and applies the state once it stops. isPosted keeps
 * at most one frame queued.
 */
public final class SheetStateRunnable {
    public final CoordinatorLayout.Behavior behavior;
    public final View view;
    public int targetState;
    public boolean isPosted;

    public SheetStateRunnable(CoordinatorLayout.Behavior behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void continueSettlingToState(int state) {
        targetState = state;
        if (!isPosted) {
            view.postOnAnimation(new KindRunnable(this, 20));
            isPosted = true;
        }
    }
}
