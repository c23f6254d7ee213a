package loader;

/**
 * Makes the request handler for a request.
 */
public interface RequestListener {
  RequestHandler createRequest(RequestInfo info);
}
