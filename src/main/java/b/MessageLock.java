package b;

/**
 * Owner of a handler message; lock is what its message handling synchronizes on.
 */
public final class MessageLock {
  public final Object lock = new Object();
}
