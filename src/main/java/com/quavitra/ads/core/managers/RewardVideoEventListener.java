/*
 * Forwards one reward video source's adapter events to RewardVideoManager's current listener and
 * logs each one. Clicks and shows also send a click or display report with the source id. A
 * failure starts loading the next source before the caller is told, and onReward passes the reward
 * flag, type and amount through unchanged.
 */
package com.quavitra.ads.core.managers;

import android.app.Activity;

import com.quavitra.ads.listeners.BaseListener;
import com.quavitra.ads.listeners.RewardVideoListener;
import com.quavitra.ads.models.AdSrc;
import com.quavitra.ads.models.ReportType;
import com.quavitra.ads.requests.ReportRequest;
import com.quavitra.ads.utils.Log;

public final class RewardVideoEventListener implements RewardVideoListener {
    /**
     * The listener is fetched from the manager on each event, so a later loadRewardVideo call
     * redirects events from sources loaded earlier.
     */
    public final RewardVideoManager manager;
    public final Activity activity;
    public final AdSrc adSrc;

    public RewardVideoEventListener(RewardVideoManager manager, Activity activity, AdSrc adSrc) {
        this.manager = manager;
        this.activity = activity;
        this.adSrc = adSrc;
    }

    @Override
    public final void onClick() {
        Log.i("loadRewardVideo onClick");
        new ReportRequest().setSrcid(adSrc.id).setType(ReportType.click).request();
        BaseListener listener = manager.listener;
        if (listener != null)
            listener.onClick();
    }

    @Override
    public final void onClose() {
        Log.i("loadRewardVideo onClose");
        BaseListener listener = manager.listener;
        if (listener != null)
            listener.onClose();
    }

    /**
     * A fallback starts only if at least one source follows this one. For the last source, this
     * onFailure is the final failure the caller sees.
     */
    @Override
    public final void onFailure(int code, String msg) {
        Log.e("loadRewardVideo onFailure " + code + ", " + msg);
        manager.loadNextRewardVideo(activity);
        BaseListener listener = manager.listener;
        if (listener != null)
            listener.onFailure(code, msg);
    }

    @Override
    public final void onLoad() {
        Log.i("loadRewardVideo onLoad");
        RewardVideoListener rewardVideoListener = manager.listener;
        if (rewardVideoListener != null)
            rewardVideoListener.onLoad();
    }

    /**
     * Reward details are not checked here, so a false reward flag still reaches the caller as it
     * is.
     */
    @Override
    public final void onReward(boolean reward, String type, int amount) {
        Log.i("loadRewardVideo onReward: " + reward + ", " + type + ", " + amount);
        RewardVideoListener rewardVideoListener = manager.listener;
        if (rewardVideoListener != null)
            rewardVideoListener.onReward(reward, type, amount);
    }

    @Override
    public final void onShow() {
        Log.i("loadRewardVideo onShow");
        new ReportRequest().setSrcid(adSrc.id).setType(ReportType.display).request();
        BaseListener listener = manager.listener;
        if (listener != null)
            listener.onShow();
    }
}
