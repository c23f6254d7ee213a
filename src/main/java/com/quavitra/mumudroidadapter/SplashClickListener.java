package com.quavitra.mumudroidadapter;

import android.app.Activity;
import android.view.View;

import com.quavitra.ads.models.ReportType;
import com.quavitra.mumudroidadapter.utils.Utils;

/**
 * Opens the splash url, notifies the listener, then reports the click.
 */
public final class SplashClickListener implements View.OnClickListener {
    public final Splash splash;
    public final String url;
    public final Activity activity;

    public SplashClickListener(Splash splash, String url, Activity activity) {
        this.splash = splash;
        this.url = url;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Utils.openUrl(activity, url, splash.ad != null ? splash.ad.open_url_by_package : null);
        if (splash.listener != null) {
            splash.listener.onClick();
        }
        splash.unionApi.report(splash.context, splash.adSrc, splash.ad != null ? splash.ad.id : "", ReportType.click, null);
    }
}
