package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import androidx.activity.j_2;

/**
 * List view of a drop-down popup. When the pointer leaves it, the drawable state is refreshed on
 * the next frame (androidx.activity.j_2 task 14), not while the hover is being resolved.
 */
public class InteractiveView extends ListView {
    public Runnable hoverRunnable;

    public InteractiveView(Context context) {
        super(context);
    }

    public InteractiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT && hoverRunnable == null) {
            hoverRunnable = new j_2(this, 14);
            post(hoverRunnable);
        }
        return super.onHoverEvent(event);
    }

    @Override
    public void drawableStateChanged() {
        if (hoverRunnable == null) {
            super.drawableStateChanged();
        }
    }
}
