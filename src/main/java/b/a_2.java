package b;

/**
 * Owner of a handler message; a is the lock its message handling synchronizes on.
 */
public final class a_2 {
  public final Object a = new Object();
}
