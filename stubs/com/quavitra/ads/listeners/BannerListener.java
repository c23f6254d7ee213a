// Stand-in for the ads SDK's com.quavitra.ads.listeners.BannerListener.
package com.quavitra.ads.listeners;

public interface BannerListener extends BaseListener {
}
