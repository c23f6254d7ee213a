package requests;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs each task on the main thread once its delay has passed.
 */
public final class DelayedExecutor implements Executor {
  public final long delayMillis;

  public DelayedExecutor(long delayMillis) {
    this.delayMillis = delayMillis;
  }

  @Override
  public void execute(Runnable task) {
    new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
  }
}
