package requests;

/**
 * The requests package's name for loader.RequestInfo.
 */
public interface RequestInfo extends loader.RequestInfo {
}
