package request;

/**
 * Work whose result is posted back to a ResultConsumer.
 */
public interface ResultCallable {
  Object call() throws Exception;
}
