package taskqueue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import taskhost.TaskHost;

/**
 * Runs enqueued tasks one at a time, in order, on a thread of its own.
 */
public final class TaskQueue implements TaskHost {
  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  public void enqueue(Runnable task) {
    executor.execute(task);
  }
}
