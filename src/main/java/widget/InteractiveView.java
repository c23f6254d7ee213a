package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List view of a drop-down popup. While hoverRunnable is pending (androidx.activity.KindRunnable task 14),
 * the drawable state is not refreshed; that task refreshes it.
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
    public void drawableStateChanged() {
        if (hoverRunnable == null) {
            super.drawableStateChanged();
        }
    }
}
