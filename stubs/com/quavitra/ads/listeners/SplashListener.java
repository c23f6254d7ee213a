// Stand-in for the ads SDK's com.quavitra.ads.listeners.SplashListener.
package com.quavitra.ads.listeners;

public interface SplashListener extends BaseListener {
    void onLoad();
}
