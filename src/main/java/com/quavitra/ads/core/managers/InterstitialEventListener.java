/*
 * Carries one interstitial source's adapter events back to InterstitialManager. Each event is
 * logged and forwarded to the manager's current listener. Clicks and shows also send a report
 * tagged with the source id, and a failure moves the manager on to the next source.
 */
package com.quavitra.ads.core.managers;

import android.app.Activity;

import com.quavitra.ads.listeners.BaseListener;
import com.quavitra.ads.listeners.InterstitialListener;
import com.quavitra.ads.models.AdSrc;
import com.quavitra.ads.models.ReportType;
import com.quavitra.ads.requests.ReportRequest;
import com.quavitra.ads.utils.Log;

public final class InterstitialEventListener implements InterstitialListener {
    /**
     * The listener is read from the manager when each event arrives rather than stored here, so
     * the most recent loadInterstitial caller receives events, including those from sources
     * started by an earlier call.
     */
    public final InterstitialManager manager;
    public final Activity activity;
    public final AdSrc adSrc;

    public InterstitialEventListener(InterstitialManager manager, Activity activity, AdSrc adSrc) {
        this.manager = manager;
        this.activity = activity;
        this.adSrc = adSrc;
    }

    @Override
    public final void onClick() {
        Log.i("loadInterstitial onClick");
        new ReportRequest().setSrcid(adSrc.id).setType(ReportType.click).request();
        BaseListener listener = manager.listener;
        if (listener != null)
            listener.onClick();
    }

    @Override
    public final void onClose() {
        Log.i("loadInterstitial onClose");
        BaseListener listener = manager.listener;
        if (listener != null)
            listener.onClose();
    }

    /**
     * The next source is started before the caller hears of this failure, so the caller may get
     * onFailure and later onLoad from the fallback source.
     */
    @Override
    public final void onFailure(int code, String msg) {
        Log.e("loadInterstitial onFailure " + code + ", " + msg);
        manager.loadNextInterstitial(activity);
        BaseListener listener = manager.listener;
        if (listener != null)
            listener.onFailure(code, msg);
    }

    @Override
    public final void onLoad() {
        Log.i("loadInterstitial onLoad");
        InterstitialListener interstitialListener = manager.listener;
        if (interstitialListener != null)
            interstitialListener.onLoad();
    }

    @Override
    public final void onShow() {
        Log.i("loadInterstitial onShow");
        new ReportRequest().setSrcid(adSrc.id).setType(ReportType.display).request();
        BaseListener listener = manager.listener;
        if (listener != null)
            listener.onShow();
    }
}
