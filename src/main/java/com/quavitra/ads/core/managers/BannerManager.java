/*
 * Drives a banner waterfall. showBanner asks for an ordered list of ad sources for a unit, and the
 * request callback hands that list to tryShowBanner. tryShowBanner tries the first source and,
 * when it cannot be used, falls back through showNextBanner, which destroys the current adapter
 * and retries on the rest of the list. The fields hold the state of the latest attempt, and the
 * failure branches read the listener field to report to the caller.
 */
package com.quavitra.ads.core.managers;

import android.app.Activity;
import android.view.ViewGroup;

import com.quavitra.ads.adapter.BannerAdapter;
import com.quavitra.ads.adapter.InitAdapter;
import com.quavitra.ads.core.GAD;
import com.quavitra.ads.listeners.BannerListener;
import com.quavitra.ads.models.AdSrc;
import com.quavitra.ads.requests.BannerRequest;
import com.quavitra.ads.utils.Log;

import java.util.List;

public class BannerManager {
    /**
     * Adapter of the source that was last given a banner. destroyBanner acts on it, so during a
     * fallback it can still belong to an earlier source.
     */
    public BannerAdapter adapter;
    public BannerListener listener;
    public List<AdSrc> adSrcs;

    public void destroyBanner() {
        if (adapter != null) {
            adapter.destroyBanner();
        }
    }

    public void showBanner(final Activity activity, final ViewGroup group, String unitId, final BannerListener listener) {
        this.listener = listener;
        new BannerRequest()
                .setUnitid(unitId)
                .setCallback(new BannerRequestCallback(this, activity, group, listener))
                .request();
    }

    /**
     * A source is used only if its network's init adapter reports success and a banner adapter
     * exists for it. Each fallback drops one source from the list. Example: with sources A, B and
     * C all failing, calls run on [A,B,C], then [B,C], then [C], and only the call holding one
     * element tells the listener there are no more.
     */
    public final void tryShowBanner(final Activity activity, final ViewGroup group, List<AdSrc> adSrcsCurrent) {
        this.adSrcs = adSrcsCurrent;
        try {
            if (adSrcsCurrent != null && adSrcsCurrent.size() > 0) {
                AdSrc adSrc = adSrcsCurrent.get(0);
                InitAdapter initAdapter = GAD.getInitAdapter(adSrc.unionid);
                if (initAdapter != null && initAdapter.isInitSuccess()) {
                    BannerAdapter bannerAdapter = GAD.getBannerAdapter(adSrc.unionid);
                    if (bannerAdapter != null) {
                        adapter = bannerAdapter;
                        adapter.showBanner(activity, adSrc, group, new BannerEventListener(this, activity, group, adSrc));
                    } else {
                        Log.e("showBanner " + adSrc.unionid + " BannerAdapter is null, showBannerNext");
                        showNextBanner(activity, group);
                        if (adSrcsCurrent.size() == 1 && listener != null) {
                            listener.onFailure(400, "banner list no more");
                        }
                    }
                } else {
                    Log.e("showBanner " + adSrc.unionid + " InitAdapter is null or isInitSuccess is false, showBannerNext");
                    showNextBanner(activity, group);
                    if (adSrcsCurrent.size() == 1 && listener != null) {
                        listener.onFailure(400, "banner list no more");
                    }
                }
            }
        } catch (Exception exception) {
            Log.e("showBanner Exception:" + exception.getMessage());
            showNextBanner(activity, group);
            if (listener != null) {
                listener.onFailure(500, "showBanner Exception: " + exception.getClass().getSimpleName());
            }
        }
    }

    public final void showNextBanner(Activity activity, ViewGroup group) {
        // Needs at least two sources, because the head is the one that just failed. subList
        // returns a view, so each step stays backed by the list the request callback first passed
        // in.
        if (adSrcs != null && adSrcs.size() > 1) {
            destroyBanner();
            tryShowBanner(activity, group, adSrcs.subList(1, adSrcs.size()));
        }
    }
}
