package com.quavitra.mumudroidadapter;

import android.view.View;

import com.quavitra.ads.models.ReportType;
import com.quavitra.mumudroidadapter.utils.Utils;

/**
 * Opens the banner url, then notifies the listener, then reports the click with the whole ad
 * object rather than its id.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final BannerRenderer task;

    public BannerClickListener(BannerRenderer bannerRenderer) {
        task = bannerRenderer;
    }

    @Override
    public final void onClick(View view) {
        Utils.openUrl(task.callback.context, task.url, task.callback.banner.ad.open_url_by_package);
        if (task.callback.listener != null) {
            task.callback.listener.onClick();
        }
        task.callback.banner.unionApi.report(task.callback.context, task.callback.src, task.callback.banner.ad, ReportType.click, null);
    }
}
