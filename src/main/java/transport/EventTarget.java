package transport;

/**
 * Where an event goes: the name of the backend that sends it.
 */
public final class EventTarget {
  public final String backendName;

  public EventTarget(String backendName) {
    this.backendName = backendName;
  }
}
