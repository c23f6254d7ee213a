package factory;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;

import diskcache.DigestHolder;

/**
 * Makes new objects for a pool; kind picks what. Kind 4 makes SHA-256 digest holders.
 */
public final class TypedFactory implements Callable {
  public final int kind;

  public TypedFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public Object call() {
    switch (kind) {
      case 4:
        try {
          return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
          throw new RuntimeException(e);
        }
      default:
        throw new IllegalStateException("Unknown factory kind " + kind);
    }
  }
}
