package fragment;

/**
 * Deferred work a fragment posts and performs later on its thread.
 */
public interface DecoderTask {
  void perform();
}
