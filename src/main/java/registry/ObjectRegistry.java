package registry;

import app.element.ElementRegistry;

/**
 * The marker registry under its other name; ElementRegistry holds it.
 */
public final class ObjectRegistry extends ElementRegistry {
}
