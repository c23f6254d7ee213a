package com.quavitra.ads.core.managers;

import android.app.Activity;
import android.view.ViewGroup;

import com.quavitra.ads.listeners.BannerListener;
import com.quavitra.ads.models.AdSrc;
import com.quavitra.ads.models.ReportType;
import com.quavitra.ads.requests.ReportRequest;
import com.quavitra.ads.utils.Log;

/**
 * Relays one banner source's events to the manager's current listener, reports clicks and displays
 * for that source, and falls back to the next source on failure.
 */
public final class BannerEventListener implements BannerListener {
    public final BannerManager manager;
    public final Activity activity;
    public final ViewGroup group;
    public final AdSrc adSrc;

    public BannerEventListener(BannerManager manager, Activity activity, ViewGroup group, AdSrc adSrc) {
        this.manager = manager;
        this.activity = activity;
        this.group = group;
        this.adSrc = adSrc;
    }

    @Override
    public final void onClick() {
        Log.i("showBanner onClick");
        new ReportRequest().setSrcid(adSrc.id).setType(ReportType.click).request();
        BannerListener listener = manager.listener;
        if (listener != null)
            listener.onClick();
    }

    @Override
    public final void onClose() {
        Log.i("showBanner onClose");
        BannerListener listener = manager.listener;
        if (listener != null)
            listener.onClose();
    }

    @Override
    public final void onFailure(int code, String msg) {
        Log.e("showBanner onFailure " + code + ", " + msg);
        manager.showNextBanner(activity, group);
        BannerListener listener = manager.listener;
        if (listener != null)
            listener.onFailure(code, msg);
    }

    @Override
    public final void onShow() {
        Log.i("showBanner onShow");
        new ReportRequest().setSrcid(adSrc.id).setType(ReportType.display).request();
        BannerListener listener = manager.listener;
        if (listener != null)
            listener.onShow();
    }
}
