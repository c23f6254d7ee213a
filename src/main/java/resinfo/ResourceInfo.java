package resinfo;

/**
 * Names a resource by its id.
 */
public final class ResourceInfo {
  public final int id;

  public ResourceInfo(int id) {
    this.id = id;
  }
}
