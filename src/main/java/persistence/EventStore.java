package persistence;

import java.util.concurrent.Callable;

import locking.SynchronizationGuard;

/**
 * Store of scheduled events; work on it runs one job at a time under its own lock.
 */
public final class EventStore implements SynchronizationGuard {
  // Stored events, each as {EventTarget, TransportEvent}.
  public final java.util.ArrayList<Object[]> events = new java.util.ArrayList<>();

  public void persist(Object target, Object event) {
    events.add(new Object[]{target, event});
  }

  public synchronized Object runCriticalSection(Object job) throws Exception {
    if (job instanceof Callable) {
      return ((Callable) job).call();
    }
    ((Runnable) job).run();
    return null;
  }
}
