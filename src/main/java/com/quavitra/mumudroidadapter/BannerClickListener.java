/*
 * Click handler for the rendered banner. It opens the ad URL through Utils, tells the listener,
 * then reports a click.
 */
package com.quavitra.mumudroidadapter;

import android.view.View;

import com.quavitra.ads.models.ReportType;
import com.quavitra.mumudroidadapter.utils.Utils;

public final class BannerClickListener implements View.OnClickListener {
    public final BannerRenderer renderer;

    public BannerClickListener(BannerRenderer bannerRenderer) {
        renderer = bannerRenderer;
    }

    @Override
    public final void onClick(View view) {
        Utils.openUrl(renderer.callback.context, renderer.url, renderer.callback.banner.ad.open_url_by_package);
        if (renderer.callback.listener != null) {
            renderer.callback.listener.onClick();
        }
        // The click report passes the whole ad stored on the shared Banner, while the display
        // report passes only its id.
        renderer.callback.banner.unionApi.report(renderer.callback.context, renderer.callback.adSrc, renderer.callback.banner.ad, ReportType.click, null);
    }
}
