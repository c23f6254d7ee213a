package fragment;

/**
 * Releases what it holds once it is no longer needed.
 */
public interface ResourceReleaser {
  void release();
}
