/*
 * Runs the reward video waterfall. loadRewardVideo requests the ordered sources for a unit; the
 * callback attaches any extras and calls tryLoadRewardVideo. That method loads from the first
 * usable network and falls back down the list through loadNextRewardVideo. The chosen adapter is
 * kept so that isReady and showRewardVideo can use it after onLoad, and the listener field is what
 * each RewardVideoEventListener reports to.
 */
package com.quavitra.ads.core.managers;

import android.app.Activity;

import com.quavitra.ads.adapter.InitAdapter;
import com.quavitra.ads.adapter.RewardVideoAdapter;
import com.quavitra.ads.core.GAD;
import com.quavitra.ads.listeners.RewardVideoListener;
import com.quavitra.ads.models.AdSrc;
import com.quavitra.ads.requests.RewardVideoRequest;
import com.quavitra.ads.utils.Log;

import java.util.List;
import java.util.Map;

public class RewardVideoManager {
    public RewardVideoAdapter adapter;
    public RewardVideoListener listener;
    public List<AdSrc> adSrcs;

    public void destroyRewardVideo() {
        if (adapter != null) {
            adapter.destroyRewardVideo();
        }
    }

    public boolean isReady() {
        return adapter != null && adapter.isReady();
    }

    /**
     * Same as the four-argument form but with null extras, so the callback leaves the sources'
     * extras as they are.
     */
    public void loadRewardVideo(Activity activity, String unitId, RewardVideoListener listener) {
        this.loadRewardVideo(activity, unitId, null, listener);
    }

    public void loadRewardVideo(final Activity activity, final String unitId, final Map<String, String> extras, final RewardVideoListener listener) {
        this.listener = listener;
        new RewardVideoRequest()
                .setUnitid(unitId)
                .setCallback(new RewardVideoRequestCallback(this, extras, activity, listener))
                .request();
    }

    /**
     * When no adapter is ready, this only logs, and the caller gets no callback.
     */
    public void showRewardVideo(final Activity activity) {
        if (isReady()) {
            adapter.showRewardVideo(activity);
        } else {
            Log.e("RewardVideoManager showRewardVideo is not ready");
        }
    }

    /**
     * Usable means an init adapter for the source's network that reports success, plus a
     * registered reward video adapter. Example: with [A, B] where A's network never initialised,
     * this call falls back to [B]. If B then has no adapter, the call on [B] reports 400 "no
     * more", because its list has one element.
     */
    public final void tryLoadRewardVideo(final Activity activity, final List<AdSrc> adSrcsCurrent) {
        this.adSrcs = adSrcsCurrent;
        try {
            if (adSrcsCurrent != null && adSrcsCurrent.size() > 0) {
                AdSrc adSrc = adSrcsCurrent.get(0);
                InitAdapter initAdapter = GAD.getInitAdapter(adSrc.unionid);
                if (initAdapter != null && initAdapter.isInitSuccess()) {
                    RewardVideoAdapter rewardVideoAdapter = GAD.getRewardVideoAdapter(adSrc.unionid);
                    if (rewardVideoAdapter != null) {
                        adapter = rewardVideoAdapter;
                        adapter.loadRewardVideo(activity, adSrc, new RewardVideoEventListener(this, activity, adSrc));
                    } else {
                        Log.e("loadRewardVideo " + adSrc.unionid + " RewardVideoAdapter is null, loadRewardVideoNext");
                        loadNextRewardVideo(activity);
                        if (adSrcsCurrent.size() == 1 && listener != null) {
                            listener.onFailure(400, "rewardvideo list no more");
                        }
                    }
                } else {
                    Log.e("loadRewardVideo " + adSrc.unionid + " InitAdapter is null or isInitSuccess is false, loadRewardVideoNext");
                    loadNextRewardVideo(activity);
                    if (adSrcsCurrent.size() == 1 && listener != null) {
                        listener.onFailure(400, "rewardvideo list no more");
                    }
                }
            }
        } catch (Exception exception) {
            Log.e("loadRewardVideo Exception:" + exception.getMessage());
            loadNextRewardVideo(activity);
            if (listener != null) {
                listener.onFailure(500, "loadRewardVideo Exception: " + exception.getClass().getSimpleName());
            }
        }
    }

    /**
     * Requires at least two sources, because the head has just failed. The current adapter is
     * destroyed before the rest of the list is tried.
     */
    public final void loadNextRewardVideo(Activity activity) {
        if (adSrcs != null && adSrcs.size() > 1) {
            destroyRewardVideo();
            tryLoadRewardVideo(activity, adSrcs.subList(1, adSrcs.size()));
        }
    }
}
