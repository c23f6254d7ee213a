// Stand-in for the ads SDK's com.quavitra.ads.adapter.SplashAdapter.
package com.quavitra.ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.quavitra.ads.listeners.SplashListener;
import com.quavitra.ads.models.AdSrc;

public interface SplashAdapter extends BaseAdapter {
    void showSplash(Activity activity, AdSrc adSrc, ViewGroup container, SplashListener listener);

    void loadSplash(Activity activity, AdSrc adSrc, SplashListener listener);

    void loadSplash(Activity activity, AdSrc adSrc, ViewGroup container, boolean isShow, SplashListener listener);

    void showSplash(Activity activity, ViewGroup container);

    void destroySplash();

    boolean isReady();
}
