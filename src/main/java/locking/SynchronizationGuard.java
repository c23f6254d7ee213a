package locking;

/**
 * Runs a job while holding the guard's lock, so jobs on the same guard never overlap.
 */
public interface SynchronizationGuard {
  Object runCriticalSection(Object job) throws Exception;
}
