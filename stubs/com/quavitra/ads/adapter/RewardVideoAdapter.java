// Stand-in for the ads SDK's com.quavitra.ads.adapter.RewardVideoAdapter.
package com.quavitra.ads.adapter;

import android.app.Activity;

import com.quavitra.ads.listeners.RewardVideoListener;
import com.quavitra.ads.models.AdSrc;

public interface RewardVideoAdapter extends BaseAdapter {
    void loadRewardVideo(Activity activity, AdSrc adSrc, RewardVideoListener listener);

    void showRewardVideo(Activity activity);

    boolean isReady();

    void destroyRewardVideo();
}
