package transport;

/**
 * One event to send.
 */
public final class TransportEvent {
}
