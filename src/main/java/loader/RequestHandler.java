package loader;

/**
 * Handles the requests of one kind of model.
 */
public interface RequestHandler {
}
