package androidx.emoji2.text;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;

import refs.CleanupRef;

/**
 * Tracks resources in use by key through weak references. c is the queue cleared references
 * arrive on, and d the task host that opens the holder's deferred work.
 */
public final class ActiveResources {
  public final HashMap a = new HashMap();
  public final ReferenceQueue c = new ReferenceQueue();
  public Object d;

  public ActiveResources(Object taskHost) {
    this.d = taskHost;
  }

  /** Drops the entry of a reference whose resource was collected. */
  public synchronized void e(CleanupRef ref) {
    if (a.get(ref.key) == ref) {
      a.remove(ref.key);
    }
    ref.clear();
  }
}
