package locking;

/**
 * A guard whose jobs never overlap (persistence.EventStore runs them under its lock).
 */
public interface SynchronizationGuard {
}
