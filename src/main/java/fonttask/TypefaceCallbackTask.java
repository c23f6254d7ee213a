package fonttask;

import android.graphics.Typeface;

import androidx.lifecycle.KindCallback;

import java.util.function.Consumer;

/**
 * Delivers a loaded typeface: run hands it to the consumer the callback holds in b, if it holds one.
 */
public final class TypefaceCallbackTask implements Runnable {
  public final KindCallback callback;
  public final Typeface typeface;
  public final int kind;

  public TypefaceCallbackTask(KindCallback callback, Typeface typeface, int kind, boolean flag) {
    this.callback = callback;
    this.typeface = typeface;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (callback.b instanceof Consumer) {
      ((Consumer) callback.b).accept(typeface);
    }
  }
}
