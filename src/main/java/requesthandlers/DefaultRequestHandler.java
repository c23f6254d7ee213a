package requesthandlers;

import androidx.lifecycle.KindCallback;

import requests.RequestHandler;

/**
 * The request handler a factory builds when it has no pool of its own; it keeps that factory.
 */
public final class DefaultRequestHandler implements RequestHandler {
  public final KindCallback factory;

  public DefaultRequestHandler(KindCallback factory) {
    this.factory = factory;
  }
}
