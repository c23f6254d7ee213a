package diskcache;

import java.security.MessageDigest;

/**
 * A pooled message digest used to turn cache keys into file names.
 */
public final class DigestHolder {
  public final MessageDigest messageDigest;

  public DigestHolder(MessageDigest messageDigest) {
    this.messageDigest = messageDigest;
  }
}
