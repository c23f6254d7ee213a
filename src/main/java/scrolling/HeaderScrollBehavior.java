package scrolling;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Behavior of a header that scrolls with the content: it keeps the header's vertical offset, and
 * scroller drives a fling (BackgroundTask mode 1 moves the header each frame).
 */
public class HeaderScrollBehavior {
  public OverScroller scroller;
  public int offset;

  /** Moves the header to newOffset and returns how far it moved. */
  public int setHeaderOffset(CoordinatorLayout parent, View header, int newOffset) {
    int moved = newOffset - offset;
    header.offsetTopAndBottom(moved);
    offset = newOffset;
    return moved;
  }
}
