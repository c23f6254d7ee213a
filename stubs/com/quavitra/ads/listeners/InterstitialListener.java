// Stand-in for the ads SDK's com.quavitra.ads.listeners.InterstitialListener.
package com.quavitra.ads.listeners;

public interface InterstitialListener extends BaseListener {
    void onLoad();
}
