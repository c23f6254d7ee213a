package requests;

/**
 * The requests package's name for loader.ObjectPool.
 */
public final class ObjectPool extends loader.ObjectPool {
  public ObjectPool(int capacity) {
    super(capacity);
  }
}
