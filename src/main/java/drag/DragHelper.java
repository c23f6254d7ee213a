package drag;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

/**
 * Drags and settles one child view. dragState is 0 idle, 1 dragging, 2 settling; while settling,
 * continueSettling moves the captured view along the scroller until it stops.
 */
public class DragHelper {
  public int dragState;
  public View capturedView;
  public final OverScroller scroller;

  public DragHelper(Context context) {
    scroller = new OverScroller(context);
  }

  public boolean continueSettling() {
    if (dragState != 2) {
      return false;
    }
    boolean more = scroller.computeScrollOffset();
    capturedView.offsetLeftAndRight(scroller.getCurrX() - capturedView.getLeft());
    capturedView.offsetTopAndBottom(scroller.getCurrY() - capturedView.getTop());
    if (!more) {
      setDragState(0);
    }
    return more;
  }

  public void setDragState(int state) {
    dragState = state;
  }
}
