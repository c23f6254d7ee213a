package scheduling;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import backends.TransportBackend;
import locking.SynchronizationGuard;

/**
 * Schedules events to their backends: each event runs as a BackgroundTask (mode 3), which looks
 * the backend up and stores the decorated event under the guard.
 */
public final class EventScheduler {
  public static final Logger LOGGER = Logger.getLogger("EventScheduler");

  public final Map<String, TransportBackend> backendRegistry = new HashMap<>();
  public final SynchronizationGuard guard;

  public EventScheduler(SynchronizationGuard guard) {
    this.guard = guard;
  }
}
