package request;

/**
 * Receives the result of a ResultCallable on the handler's thread; null when the call failed.
 */
public interface ResultConsumer {
  void accept(Object result);
}
