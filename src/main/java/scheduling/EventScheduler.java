package scheduling;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.clicker.BackgroundTask;
import backends.TransportBackend;
import locking.SynchronizationGuard;
import transport.EventTarget;
import transport.TransportEvent;

/**
 * Schedules events to their backends: each event runs as a BackgroundTask (mode 3) on the
 * executor, which looks the backend up and stores the decorated event under the guard.
 */
public final class EventScheduler {
  public static final Logger LOGGER = Logger.getLogger("EventScheduler");

  public final Map<String, TransportBackend> backendRegistry = new HashMap<>();
  public final SynchronizationGuard guard;
  private final Executor executor;

  public EventScheduler(Executor executor, SynchronizationGuard guard) {
    this.executor = executor;
    this.guard = guard;
  }

  public void schedule(EventTarget target, TransportEvent event) {
    executor.execute(new BackgroundTask(this, target, event));
  }
}
