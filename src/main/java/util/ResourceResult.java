package util;

import java.io.IOException;

/**
 * What reading a resource's stream left behind: the IOException it met, or null.
 */
public final class ResourceResult {
  public IOException exception;
}
