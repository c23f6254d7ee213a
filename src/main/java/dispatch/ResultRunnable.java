package dispatch;

import request.ResultConsumer;

/**
 * Hands one result to its consumer when run.
 */
public final class ResultRunnable implements Runnable {
  public final ResultConsumer consumer;
  public final Object result;
  public final int kind;

  public ResultRunnable(ResultConsumer consumer, Object result, int kind, boolean flag) {
    this.consumer = consumer;
    this.result = result;
    this.kind = kind;
  }

  @Override
  public void run() {
    consumer.accept(result);
  }
}
