/*
 * Loads and shows splash ads from a list of sources returned by a request. showSplash with a unit
 * id loads and displays into the given container straight away. loadSplash preloads without a
 * container, and the two-argument showSplash later displays the ready adapter. tryShowSplash picks
 * the first source whose network is initialised and has a splash adapter, stepping down the list
 * inline rather than through a separate next method.
 */
package com.quavitra.ads.core.managers;

import android.app.Activity;
import android.view.ViewGroup;

import com.quavitra.ads.adapter.InitAdapter;
import com.quavitra.ads.adapter.SplashAdapter;
import com.quavitra.ads.core.GAD;
import com.quavitra.ads.listeners.SplashListener;
import com.quavitra.ads.models.AdSrc;
import com.quavitra.ads.models.ReportType;
import com.quavitra.ads.requests.ReportRequest;
import com.quavitra.ads.requests.SplashRequest;
import com.quavitra.ads.utils.Log;

import java.util.List;

public class SplashManager {
    public SplashAdapter adapter;
    public SplashListener listener;
    public List<AdSrc> adSrcs;
    /**
     * Source stored by SplashEventListener when a preloaded splash signals onShow. It is used only
     * for the display report sent by the deferred showSplash.
     */
    public AdSrc readyAdSrc;

    public void destroySplash() {
        if (adapter != null) {
            adapter.destroySplash();
        }
    }

    public boolean isReady() {
        return adapter != null && adapter.isReady();
    }

    /**
     * Preload path: no container is passed and showOnLoad is false, so display waits for
     * showSplash(activity, viewGroup).
     */
    public void loadSplash(final Activity activity, final String unitId, final SplashListener splashListener) {
        this.listener = splashListener;
        new SplashRequest()
                .setUnitid(unitId)
                .setCallback(new SplashRequestCallback(this, activity, null, false, splashListener))
                .request();
    }

    public void showSplash(Activity activity, ViewGroup viewGroup, String unitId, SplashListener splashListener) {
        this.listener = splashListener;
        new SplashRequest()
                .setUnitid(unitId)
                .setCallback(new SplashRequestCallback(this, activity, viewGroup, true, splashListener))
                .request();
    }

    /**
     * Reports a display as soon as the adapter is asked to show. If no preloaded source was
     * stored, the report still goes out with an empty id.
     */
    public void showSplash(final Activity activity, final ViewGroup viewGroup) {
        if (isReady()) {
            adapter.showSplash(activity, viewGroup);
            new ReportRequest()
                    .setSrcid(readyAdSrc != null ? readyAdSrc.id : "")
                    .setType(ReportType.display)
                    .request();
        } else {
            Log.e("SplashManager showSplash is not ready");
        }
    }

    /**
     * Unlike the other managers, the 400 "no more" failure is sent only when no source remains
     * after this one. So with [A, B] both failing, the caller hears once, from the call on [B].
     */
    public final void tryShowSplash(final Activity activity, final ViewGroup viewGroup, final List<AdSrc> adSrcsCurrent, final boolean showOnLoad) {
        this.adSrcs = adSrcsCurrent;
        try {
            if (adSrcsCurrent != null && adSrcsCurrent.size() > 0) {
                AdSrc adSrc = adSrcsCurrent.get(0);
                InitAdapter initAdapter = GAD.getInitAdapter(adSrc.unionid);
                if (initAdapter != null && initAdapter.isInitSuccess()) {
                    SplashAdapter splashAdapter = GAD.getSplashAdapter(adSrc.unionid);
                    if (splashAdapter != null) {
                        adapter = splashAdapter;
                        adapter.loadSplash(activity, adSrc, viewGroup, showOnLoad, new SplashEventListener(this, showOnLoad, adSrc));
                    } else {
                        Log.e("showSplash " + adSrc.unionid + " SplashAdapter is null, showSplashNext");
                        if (adSrcs != null && adSrcs.size() > 1) {
                            destroySplash();
                            tryShowSplash(activity, viewGroup, adSrcs.subList(1, adSrcs.size()), showOnLoad);
                        } else if (listener != null) {
                            listener.onFailure(400, "splash list no more");
                        }
                    }
                } else {
                    Log.e("showSplash " + adSrc.unionid + " InitAdapter is null or isInitSuccess is false, showSplashNext");
                    if (adSrcs != null && adSrcs.size() > 1) {
                        destroySplash();
                        tryShowSplash(activity, viewGroup, adSrcs.subList(1, adSrcs.size()), showOnLoad);
                    } else if (listener != null) {
                        listener.onFailure(400, "splash list no more");
                    }
                }
            }
        } catch (Exception exception) {
            Log.e("showSplash Exception:" + exception.getMessage());
            if (listener != null) {
                listener.onFailure(500, "showSplash Exception:" + exception.getClass().getSimpleName());
            }
        }
    }
}
