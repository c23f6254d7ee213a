package loader;

import java.util.ArrayDeque;

/**
 * A pool of reusable objects, kept up to its capacity.
 */
public class ObjectPool extends ArrayDeque {
  public final int capacity;

  public ObjectPool(int capacity) {
    this.capacity = capacity;
  }

  @Override
  public boolean offer(Object item) {
    return size() < capacity && super.offer(item);
  }
}
