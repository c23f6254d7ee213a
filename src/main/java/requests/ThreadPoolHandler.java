package requests;

/**
 * The requests package's name for loader.ThreadPoolHandler.
 */
public final class ThreadPoolHandler extends loader.ThreadPoolHandler implements RequestHandler {
  public ThreadPoolHandler(ObjectPool pool, int kind) {
    super(pool, kind);
  }
}
