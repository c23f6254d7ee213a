/*
 * Turns the result of a splash source request into one of two outcomes. On success it runs the
 * waterfall in SplashManager, carrying the container and showOnLoad mode chosen by the entry
 * point; otherwise it sends a failure to the caller's listener.
 */
package com.quavitra.ads.core.managers;

import android.app.Activity;
import android.view.ViewGroup;

import com.quavitra.ads.listeners.SplashListener;
import com.quavitra.ads.requests.callbacks.RequestCallback;
import com.quavitra.ads.utils.Log;

import java.util.List;

public final class SplashRequestCallback implements RequestCallback {
    public final SplashManager manager;
    public final Activity activity;
    public final ViewGroup group;
    /**
     * False on the preload path, and true when the splash should display as soon as it loads.
     */
    public final boolean showOnLoad;
    public final SplashListener listener;

    public SplashRequestCallback(SplashManager manager, Activity activity, ViewGroup group, boolean showOnLoad, SplashListener listener) {
        this.manager = manager;
        this.activity = activity;
        this.group = group;
        this.showOnLoad = showOnLoad;
        this.listener = listener;
    }

    @Override
    public final void onFail(int code, String msg) {
        Log.e("loadSplash onFail: code = " + code + ",msg = " + msg);
        SplashListener splashListener = this.listener;
        if (splashListener != null)
            splashListener.onFailure(code, msg);
    }

    /**
     * isCache is only logged. A null or empty list becomes a 400 failure instead of a call to
     * tryShowSplash.
     */
    @Override
    public final void onSuccess(List adSrcs, boolean isCache) {
        Log.e("loadSplash onSuccess: isCache = " + isCache);
        if (adSrcs != null && adSrcs.size() > 0) {
            manager.tryShowSplash(activity, group, adSrcs, showOnLoad);
            return;
        }
        Log.e("loadSplash onSuccess: list is null");
        SplashListener splashListener = this.listener;
        if (splashListener != null)
            splashListener.onFailure(400, "loadSplash onSuccess: list is null");
    }
}
