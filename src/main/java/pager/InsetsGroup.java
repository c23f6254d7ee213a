package pager;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Pager of child pages that each receive the window insets in full; TaggedHolder (kind 20) hands
 * the insets to every child and keeps the smallest of what they leave.
 */
public class InsetsGroup extends FrameLayout {
  public InsetsGroup(Context context) {
    super(context);
  }
}
