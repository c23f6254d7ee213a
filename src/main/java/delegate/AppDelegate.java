package delegate;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import actionmode.ModeInstance;
import viewcompat.ViewPropertyAnimatorCompat;

/**
 * A window's compat delegate: its action mode, the bar or popup that shows the mode, and the
 * callback told when the mode ends.
 */
public final class AppDelegate {
  public final Window window;
  public Object appCompatCallback;
  public ViewGroup subDecor;
  public ModeInstance actionMode;
  public View actionModeView;
  public PopupWindow actionModePopup;
  public Runnable showActionModePopup;
  public ViewPropertyAnimatorCompat fadeAnim;

  public AppDelegate(Window window, Object appCompatCallback) {
    this.window = window;
    this.appCompatCallback = appCompatCallback;
  }

  public void updateBackCallbackState() {
  }
}
