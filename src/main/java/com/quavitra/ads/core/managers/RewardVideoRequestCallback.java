/*
 * Handles the answer to a reward video source request. A failure goes straight to the caller's
 * listener. A non-empty source list gets the caller's extras attached and then starts the
 * waterfall in RewardVideoManager.
 */
package com.quavitra.ads.core.managers;

import android.app.Activity;

import com.quavitra.ads.listeners.RewardVideoListener;
import com.quavitra.ads.models.AdSrc;
import com.quavitra.ads.requests.callbacks.RequestCallback;
import com.quavitra.ads.utils.Log;

import java.util.List;
import java.util.Map;

public final class RewardVideoRequestCallback implements RequestCallback {
    public final RewardVideoManager manager;
    /**
     * Extras passed to loadRewardVideo; null when the three-argument form was used.
     */
    public final Map extras;
    public final Activity activity;
    public final RewardVideoListener listener;

    public RewardVideoRequestCallback(RewardVideoManager manager, Map extras, Activity activity, RewardVideoListener listener) {
        this.manager = manager;
        this.extras = extras;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onFail(int code, String msg) {
        Log.e("RewardVideoRequest onFail: code = " + code + ",msg = " + msg);
        RewardVideoListener rewardVideoListener = this.listener;
        if (rewardVideoListener != null)
            rewardVideoListener.onFailure(code, msg);
    }

    @Override
    public final void onSuccess(List adSrcs, boolean isCache) {
        Log.i("RewardVideoRequest onSuccess: isCache = " + isCache);
        if (adSrcs != null && !adSrcs.isEmpty()) {
            Log.i("RewardVideoRequest onSuccess list size = " + adSrcs.size());
            // The same map instance is set on every source, so later changes to it are seen by all
            // of them. Each element must be an AdSrc, or the cast throws a ClassCastException.
            if (extras != null) {
                for (Object adSrc : adSrcs) {
                    ((AdSrc) adSrc).extras = extras;
                }
            }
            manager.tryLoadRewardVideo(activity, adSrcs);
        } else {
            Log.e("RewardVideoRequest onSuccess: list is null");
            RewardVideoListener rewardVideoListener = this.listener;
            if (rewardVideoListener != null)
                rewardVideoListener.onFailure(400, "RewardVideoRequest onSuccess: list is null");
        }
    }
}
