package requesthandlers;

import androidx.lifecycle.f0;

import requests.RequestHandler;

/**
 * The request handler a factory builds when it has no pool of its own; it keeps that factory.
 */
public final class DefaultRequestHandler implements RequestHandler {
  public final f0 factory;

  public DefaultRequestHandler(f0 factory) {
    this.factory = factory;
  }
}
