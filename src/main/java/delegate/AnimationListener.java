package delegate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.bitmappool.TaggedHolder;

/**
 * Listener of the action mode bar's fade. Kind 2 ends the fade out: the bar is hidden, its popup
 * dismissed and the finished animation dropped.
 */
public final class AnimationListener extends AnimatorListenerAdapter {
  public final Object target;
  public final int kind;

  public AnimationListener(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (kind == 2) {
      AppDelegate delegate = (AppDelegate) ((TaggedHolder) target).secondary;
      delegate.actionModeView.setVisibility(View.GONE);
      if (delegate.actionModePopup != null) {
        delegate.actionModePopup.dismiss();
      }
      delegate.fadeAnim = null;
    }
  }
}
