package loader;

/**
 * Request handler that takes its workers from a shared pool; kind tells the handlers apart.
 */
public class ThreadPoolHandler implements RequestHandler {
  public final ObjectPool pool;
  public final int kind;

  public ThreadPoolHandler(ObjectPool pool, int kind) {
    this.pool = pool;
    this.kind = kind;
  }
}
