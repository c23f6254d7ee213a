/*
 * Result listener for the interstitial image download. On success it stores the downloaded File on
 * the shared Interstitial and calls onLoad. On failure it logs and reports a 400.
 */
package com.quavitra.mumudroidadapter;

import com.quavitra.ads.utils.Log;

import java.io.File;

import z1.u_2;

public final class InterstitialImageListener implements n2.e {
    public final InterstitialAdCallback callback;

    public InterstitialImageListener(InterstitialAdCallback interstitialAdCallback) {
        this.callback = interstitialAdCallback;
    }

    @Override
    public boolean onLoadFailed(u_2 e, Object model, o2.e target, boolean isFirstResource) {
        Log.e("Interstitial onLoadFailed: " + (e != null ? e.getMessage() : ""));
        if (callback.listener != null)
            callback.listener.onFailure(400, "Interstitial pic onLoadFailed");
        // Returning false lets Glide also pass the failure on to the request's target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, o2.e target, x1.a_2 dataSource, boolean isFirstResource) {
        // The cast holds because InterstitialAdCallback builds the request for File resources.
        callback.interstitial.imageFile = (File) resource;
        if (callback.listener != null)
            callback.listener.onLoad();
        // Returning false lets Glide still deliver the resource to the target.
        return false;
    }
}
