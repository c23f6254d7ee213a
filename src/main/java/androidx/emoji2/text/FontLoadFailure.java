package androidx.emoji2.text;

import androidx.lifecycle.KindCallback;

import java.util.function.Consumer;

/**
 * Reports a failed font load: run hands the failure code to the consumer that callback holds in
 * b, if it holds one.
 */
public final class FontLoadFailure implements Runnable {
  public final int a;
  public final int b;
  public final KindCallback c;

  public FontLoadFailure(int resultCode, int kind, KindCallback callback) {
    this.a = resultCode;
    this.b = kind;
    this.c = callback;
  }

  @Override
  public void run() {
    if (c.b instanceof Consumer) {
      ((Consumer) c.b).accept(a);
    }
  }
}
