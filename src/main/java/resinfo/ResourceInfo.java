package resinfo;

/**
 * Names a resource.
 */
public final class ResourceInfo {
}
