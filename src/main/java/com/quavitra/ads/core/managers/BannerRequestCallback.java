/*
 * Receives the result of a banner source request. It either starts the waterfall in BannerManager
 * with the returned list or passes the failure on to the caller's listener.
 */
package com.quavitra.ads.core.managers;

import android.app.Activity;
import android.view.ViewGroup;

import com.quavitra.ads.listeners.BannerListener;
import com.quavitra.ads.requests.callbacks.RequestCallback;
import com.quavitra.ads.utils.Log;

import java.util.List;

public final class BannerRequestCallback implements RequestCallback {
    public final BannerManager manager;
    public final Activity activity;
    public final ViewGroup group;
    public final BannerListener listener;

    public BannerRequestCallback(BannerManager manager, Activity activity, ViewGroup group, BannerListener listener) {
        this.manager = manager;
        this.activity = activity;
        this.group = group;
        this.listener = listener;
    }

    /**
     * Errors from the request itself are passed on unchanged, with no fallback, because no source
     * list exists yet.
     */
    @Override
    public final void onFail(int code, String msg) {
        Log.e("BannerRequest onFail: code = " + code + ",msg = " + msg);
        BannerListener bannerListener = this.listener;
        if (bannerListener != null)
            bannerListener.onFailure(code, msg);
    }

    /**
     * The raw list is handed on as it is, and isCache is only logged. A null or empty list becomes
     * a 400 failure instead of a waterfall with nothing to try.
     */
    @Override
    public final void onSuccess(List adSrcs, boolean isCache) {
        Log.i("BannerRequest onSuccess: isCache = " + isCache);
        if (adSrcs != null && adSrcs.size() > 0) {
            Log.i("BannerRequest onSuccess list size = " + adSrcs.size());
            manager.tryShowBanner(activity, group, adSrcs);
            return;
        }
        Log.e("BannerRequest onSuccess: list is null");
        BannerListener bannerListener = this.listener;
        if (bannerListener != null)
            bannerListener.onFailure(400, "BannerRequest onSuccess: list is null");
    }
}
