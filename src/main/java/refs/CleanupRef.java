package refs;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak reference to a resource in use, with the key it is tracked under; once the resource is
 * collected the reference arrives on its queue and the key is cleaned up.
 */
public final class CleanupRef extends WeakReference {
  public final Object key;

  public CleanupRef(Object key, Object resource, ReferenceQueue queue) {
    super(resource, queue);
    this.key = key;
  }
}
