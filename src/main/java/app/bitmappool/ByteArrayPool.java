package app.bitmappool;

import java.util.ArrayList;

/**
 * Pool of byte arrays for stream copies. get hands out a pooled array at least the asked size or a
 * new one; put keeps arrays up to maxBytes in all and drops the oldest beyond that.
 */
public final class ByteArrayPool {
  private final ArrayList<byte[]> arrays = new ArrayList<>();
  private final int maxBytes;
  private int currentBytes;

  public ByteArrayPool(int maxBytes) {
    this.maxBytes = maxBytes;
  }

  public synchronized Object get(int size, Class arrayClass) {
    for (int i = 0; i < arrays.size(); i++) {
      byte[] array = arrays.get(i);
      if (array.length >= size) {
        arrays.remove(i);
        currentBytes -= array.length;
        return array;
      }
    }
    return new byte[size];
  }

  public synchronized void put(Object array) {
    byte[] bytes = (byte[]) array;
    if (bytes.length > maxBytes) {
      return;
    }
    arrays.add(bytes);
    currentBytes += bytes.length;
    while (currentBytes > maxBytes) {
      currentBytes -= arrays.remove(0).length;
    }
  }
}
