/*
 * Loads and shows interstitial ads through a waterfall of sources. loadInterstitial requests the
 * ordered source list for a unit, and the callback passes it to tryLoadInterstitial. That method
 * loads with the first usable network adapter and, on failure, moves down the list through
 * loadNextInterstitial. Showing is a separate step: showInterstitial acts only once the adapter
 * chosen last reports ready.
 */
package com.quavitra.ads.core.managers;

import android.app.Activity;

import com.quavitra.ads.adapter.InitAdapter;
import com.quavitra.ads.adapter.InterstitialAdapter;
import com.quavitra.ads.core.GAD;
import com.quavitra.ads.listeners.InterstitialListener;
import com.quavitra.ads.models.AdSrc;
import com.quavitra.ads.requests.InterstitialRequest;
import com.quavitra.ads.utils.Log;

import java.util.List;

public class InterstitialManager {
    public InterstitialAdapter adapter;
    public InterstitialListener listener;
    public List<AdSrc> adSrcs;

    public void destroyInterstitial() {
        if (adapter != null) {
            adapter.destroyInterstitial();
        }
    }

    /**
     * Reflects only the adapter chosen last, and is false before any source has reached its
     * adapter.
     */
    public boolean isReady() {
        return adapter != null && adapter.isReady();
    }

    public void loadInterstitial(final Activity activity, final String unitId, final InterstitialListener listener) {
        this.listener = listener;
        new InterstitialRequest()
                .setUnitid(unitId)
                .setCallback(new InterstitialRequestCallback(this, activity, listener))
                .request();
    }

    /**
     * When the ad is not ready, this only logs and sends no listener event, so callers should wait
     * for onLoad.
     */
    public void showInterstitial(final Activity activity) {
        if (isReady()) {
            adapter.showInterstitial(activity);
        } else {
            Log.e("InterstitialManager showInterstitial is not ready");
        }
    }

    /**
     * A source is used only when its network's init adapter exists and reports success and an
     * interstitial adapter is registered for it. Otherwise the next source is tried, and if this
     * list held a single element the listener gets a 400 "no more" failure.
     */
    public final void tryLoadInterstitial(final Activity activity, final List<AdSrc> adSrcsCurrent) {
        this.adSrcs = adSrcsCurrent;
        try {
            if (adSrcsCurrent != null && adSrcsCurrent.size() > 0) {
                AdSrc adSrc = adSrcsCurrent.get(0);
                InitAdapter initAdapter = GAD.getInitAdapter(adSrc.unionid);
                if (initAdapter != null && initAdapter.isInitSuccess()) {
                    InterstitialAdapter interstitialAdapter = GAD.getInterstitialAdapter(adSrc.unionid);
                    if (interstitialAdapter != null) {
                        adapter = interstitialAdapter;
                        adapter.loadInterstitial(activity, adSrc, new InterstitialEventListener(this, activity, adSrc));
                    } else {
                        Log.e("loadInterstitial " + adSrc.unionid + " InterstitialAdapter is null, loadInterstitialNext");
                        loadNextInterstitial(activity);
                        if (adSrcsCurrent.size() == 1 && listener != null) {
                            listener.onFailure(400, "interstitial list no more");
                        }
                    }
                } else {
                    Log.e("loadInterstitial " + adSrc.unionid + " InitAdapter is null or isInitSuccess is false, loadInterstitialNext");
                    loadNextInterstitial(activity);
                    if (adSrcsCurrent.size() == 1 && listener != null) {
                        listener.onFailure(400, "interstitial list no more");
                    }
                }
            }
        } catch (Exception exception) {
            Log.e("loadInterstitial Exception:" + exception.getMessage());
            loadNextInterstitial(activity);
            if (listener != null) {
                listener.onFailure(500, "loadInterstitial Exception: " + exception.getClass().getSimpleName());
            }
        }
    }

    public final void loadNextInterstitial(Activity activity) {
        if (adSrcs != null && adSrcs.size() > 1) {
            destroyInterstitial();
            tryLoadInterstitial(activity, adSrcs.subList(1, adSrcs.size()));
        }
    }
}
