package encoding;

import java.security.MessageDigest;

/**
 * A cache key that writes its identity into a digest, from which its file name is made.
 */
public interface CacheKey {
  void updateDiskCacheKey(MessageDigest messageDigest);
}
