package scroll;

import android.widget.ListView;

import widget.InteractiveView;

/**
 * Auto scroll of a list while a touch rests near its edge. KindRunnable (task 21) runs each frame: it
 * scrolls targetList by the scroller's value while shouldAnimate holds.
 */
public final class ScrollRunnable {
  public final InteractiveView target;
  public final ListView targetList;
  public final Scroller scroller = new Scroller();
  public boolean animating;
  public boolean needsReset;
  public boolean needsCancelTouch;

  public ScrollRunnable(InteractiveView target, ListView targetList) {
    this.target = target;
    this.targetList = targetList;
  }

  /** True while the list can still scroll the way the scroller's velocity points. */
  public boolean shouldAnimate() {
    float velocity = scroller.targetVelocity;
    return velocity != 0f && targetList.canScrollList(velocity > 0f ? 1 : -1);
  }
}
