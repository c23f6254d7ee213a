package util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map of at most maxSize entries; putting past that evicts the least recently used entry.
 */
public final class LruCache {
  private final long maxSize;
  private final LinkedHashMap map = new LinkedHashMap(16, 0.75f, true) {
    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
      return size() > maxSize;
    }
  };

  public LruCache(long maxSize) {
    this.maxSize = maxSize;
  }

  public Object get(Object key) {
    return map.get(key);
  }

  public Object put(Object key, Object value) {
    return map.put(key, value);
  }
}
