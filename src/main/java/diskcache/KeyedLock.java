package diskcache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The write lock of one disk cache key, with the count of threads waiting for or holding it.
 */
public final class KeyedLock {
  public final Lock lock = new ReentrantLock();
  public int interestedThreads;
}
