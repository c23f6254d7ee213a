package com.quavitra.mumudroidadapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.bumptech.glide.n_2;
import com.bumptech.glide.p_2;
import com.quavitra.ads.listeners.SplashListener;
import com.quavitra.ads.models.AdSrc;
import com.quavitra.ads.utils.Log;
import com.quavitra.mumudroidadapter.api.Callback;
import com.quavitra.mumudroidadapter.models.AdMaterial;
import com.quavitra.mumudroidadapter.models.AdResp;
import com.quavitra.mumudroidadapter.models.BaseResp;

import java.io.File;

import z1.u_2;

/**
 * Handles the splash ad reply: keeps the first ad on the Splash, downloads its first image, then
 * reports load and, when isShow, shows the splash in the container.
 */
public final class SplashAdLoadCallback implements Callback, n2.e {
    public final Splash splash;
    public final AdSrc adSrc;
    public final Activity activity;
    public final SplashListener listener;
    public final boolean isShow;
    public final ViewGroup container;

    public SplashAdLoadCallback(Splash splash, AdSrc adSrc, Activity activity, SplashListener listener, boolean isShow, ViewGroup container) {
        this.splash = splash;
        this.adSrc = adSrc;
        this.activity = activity;
        this.listener = listener;
        this.isShow = isShow;
        this.container = container;
    }

    @Override
    public final void onResponse(BaseResp baseResp) {
        try {
            AdResp adResp = (AdResp) baseResp;
            if (adResp.rows == null || adResp.rows.isEmpty()) {
                if (listener != null)
                    listener.onFailure(400, "ad rows empty");
                return;
            }
            splash.ad = adResp.rows.get(0);
            splash.imageFile = null;
            String imageUrl = null;
            for (AdMaterial material : splash.ad.materials) {
                if (imageUrl == null) {
                    imageUrl = material.url;
                }
            }
            if (imageUrl == null || imageUrl.isEmpty()) {
                Log.e("Splash onResponse pic is null");
                if (listener != null)
                    listener.onFailure(400, "Splash onResponse pic is null");
                return;
            }
            p_2 requestManager = com.bumptech.glide.c_2.c(splash.context);
            n_2 requestBuilder = new n_2(requestManager.a, requestManager, File.class, requestManager.b).a(p_2.l).y(imageUrl).x(this);
            requestBuilder.w(new o2.c_2(requestBuilder.q), requestBuilder);
        } catch (Exception e) {
            Log.e("Splash onResponse: " + e.getMessage());
            if (listener != null)
                listener.onFailure(500, "Exception: " + e.getClass().getSimpleName());
        }
    }

    @Override
    public final void onError(String error) {
        Log.e("Splash onError: " + error);
        if (listener != null)
            listener.onFailure(400, error);
    }

    @Override
    public boolean onLoadFailed(u_2 e, Object model, o2.e target, boolean isFirstResource) {
        Log.e("Splash onLoadFailed: " + (e != null ? e.getMessage() : ""));
        if (listener != null)
            listener.onFailure(400, "Splash pic onLoadFailed");
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, o2.e target, x1.a_2 dataSource, boolean isFirstResource) {
        splash.imageFile = (File) resource;
        if (listener != null)
            listener.onLoad();
        if (isShow) {
            splash.showSplash(activity, container);
        }
        return false;
    }
}
