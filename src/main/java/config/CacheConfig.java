package config;

import java.util.HashMap;

/**
 * Settings of a cache, by name; KindCallback (kind 8) keeps a read-only copy of them.
 */
public final class CacheConfig {
  public final HashMap values = new HashMap();
}
