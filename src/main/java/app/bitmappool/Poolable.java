package app.bitmappool;

/**
 * A pool key that goes back to its own pool once the grouped map no longer needs it.
 */
public interface Poolable {
  void release();
}
