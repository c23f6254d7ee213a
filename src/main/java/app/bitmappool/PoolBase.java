/*
 * Abstract base for request listeners that share one pool object. Subclasses supply the decode,
 * transform, prepare and release steps. createRequest builds a ThreadPoolHandler over that pool,
 * and recycle queues keys back into it.
 */
package app.bitmappool;

import loader.ObjectPool;
import loader.RequestHandler;
import loader.RequestListener;
import loader.RequestInfo;
import loader.ThreadPoolHandler;

import java.util.ArrayDeque;
import java.util.List;

import viewcompat.PoolItem;
import viewcompat.WindowInsetsCompat;

public abstract class PoolBase implements RequestListener
{
  public Object pool;

  public abstract TaggedHolder decode(PoolItem item,TaggedHolder work);
  public abstract WindowInsetsCompat transform(WindowInsetsCompat output,List inputs);
  public abstract void onPrepare(PoolItem item);
  public abstract void onRelease(PoolItem item);

  public PoolBase(ObjectPool pool)
  {
    this.pool = pool;
  }

  @Override
  public RequestHandler createRequest(RequestInfo callback) {
    return new ThreadPoolHandler((ObjectPool) pool, 2);
  }

  public void recycle(Poolable key) {
    ArrayDeque queue = (ArrayDeque) pool;
    // The queue holds at most 20 keys; any key offered after that is dropped.
    if (queue.size()<20)
      queue.offer(key);
  }

  public PoolBase() {}
}
