// Stand-in for the ads SDK's com.quavitra.ads.adapter.BannerAdapter.
package com.quavitra.ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.quavitra.ads.listeners.BannerListener;
import com.quavitra.ads.models.AdSrc;

public interface BannerAdapter extends BaseAdapter {
    void showBanner(Activity activity, AdSrc adSrc, ViewGroup container, BannerListener listener);

    void destroyBanner();
}
