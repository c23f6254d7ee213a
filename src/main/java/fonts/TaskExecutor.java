package fonts;

import android.os.Handler;
import java.util.concurrent.Executor;

/**
 * Runs font callbacks on its handler's thread.
 */
public final class TaskExecutor implements Executor {
  private final Handler handler;

  public TaskExecutor(Handler handler) {
    this.handler = handler;
  }

  @Override
  public void execute(Runnable task) {
    handler.post(task);
  }
}
