package fragment;

import android.view.ViewGroup;

/**
 * Holds a list fragment's view group, which asks for focus once it is shown.
 */
public final class ViewGroupHolder {
  public final ViewGroup viewGroup;

  public ViewGroupHolder(ViewGroup viewGroup) {
    this.viewGroup = viewGroup;
  }
}
