package delivery;

import transport.TransportEvent;

/**
 * A backend that adds its own fields to an event before the event is stored.
 */
public interface EventDecorator {
  TransportEvent decorate(TransportEvent event);
}
