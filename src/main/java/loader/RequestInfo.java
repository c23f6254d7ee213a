package loader;

/**
 * What a request handler is made for.
 */
public interface RequestInfo {
}
