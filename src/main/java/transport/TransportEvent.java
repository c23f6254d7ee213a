package transport;

import java.util.HashMap;

/**
 * One event to send: its name and the fields decorators add.
 */
public final class TransportEvent {
  public final String name;
  public final HashMap<String, String> fields = new HashMap<>();

  public TransportEvent(String name) {
    this.name = name;
  }
}
