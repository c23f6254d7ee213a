package backends;

/**
 * A named way to send events out. The scheduler looks backends up by their registered name.
 */
public interface TransportBackend {
}
