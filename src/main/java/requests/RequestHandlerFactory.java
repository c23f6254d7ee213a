package requests;

/**
 * Builds the request handler for a request.
 */
public interface RequestHandlerFactory {
  RequestHandler k(RequestInfo info);
}
