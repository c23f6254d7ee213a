package com.quavitra.ads.core.managers;

import android.app.Activity;

import com.quavitra.ads.listeners.InterstitialListener;
import com.quavitra.ads.requests.callbacks.RequestCallback;
import com.quavitra.ads.utils.Log;

import java.util.List;

/**
 * Hands the interstitial source list to the manager, reporting to the listener captured for this
 * request.
 */
public final class InterstitialRequestCallback implements RequestCallback {
    public final InterstitialManager manager;
    public final Activity activity;
    public final InterstitialListener listener;

    public InterstitialRequestCallback(InterstitialManager manager, Activity activity, InterstitialListener listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onFail(int code, String msg) {
        Log.e("InterstitialRequest onFail: code = " + code + ",msg = " + msg);
        if (listener != null)
            listener.onFailure(code, msg);
    }

    @Override
    public final void onSuccess(List adSrcs, boolean isCache) {
        Log.i("InterstitialRequest onSuccess: isCache = " + isCache);
        // Null or empty lists report 400 instead of starting the chain.
        if (adSrcs != null && !adSrcs.isEmpty()) {
            manager.tryLoadInterstitial(activity, adSrcs);
            return;
        }
        Log.e("InterstitialRequest onSuccess: list is null");
        if (listener != null)
            listener.onFailure(400, "InterstitialRequest onSuccess: list is null");
    }
}
