// Stand-in for the ads SDK's com.quavitra.ads.adapter.InterstitialAdapter.
package com.quavitra.ads.adapter;

import android.app.Activity;

import com.quavitra.ads.listeners.InterstitialListener;
import com.quavitra.ads.models.AdSrc;

public interface InterstitialAdapter extends BaseAdapter {
    void loadInterstitial(Activity activity, AdSrc adSrc, InterstitialListener listener);

    void showInterstitial(Activity activity);

    boolean isReady();

    void destroyInterstitial();
}
