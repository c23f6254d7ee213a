package refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Ends a refresh of the layout when run, as a success or not as flag says.
 */
public final class RefreshRunnable implements Runnable {
  public final int kind;
  public final SmartRefreshLayout layout;
  public final boolean success;

  public RefreshRunnable(int kind, SmartRefreshLayout layout, boolean success) {
    this.kind = kind;
    this.layout = layout;
    this.success = success;
  }

  @Override
  public void run() {
    layout.finishRefresh(0, success, (Boolean) null);
  }
}
