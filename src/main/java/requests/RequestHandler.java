package requests;

/**
 * The requests package's name for loader.RequestHandler.
 */
public interface RequestHandler extends loader.RequestHandler {
}
