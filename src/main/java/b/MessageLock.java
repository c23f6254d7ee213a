package b;

/**
 * Owner of a handler message; a is the lock its message handling synchronizes on.
 */
public final class MessageLock {
  public final Object a = new Object();
}
