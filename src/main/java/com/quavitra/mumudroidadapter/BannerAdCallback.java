/*
 * Handles the ad server's reply to a banner request. It takes the first ad row and stores it on
 * the shared Banner, then picks the material image whose width-to-height ratio is closest to 3:2.
 * The text and image are handed to a BannerRenderer posted to the UI thread, and a display is
 * reported. Empty rows and request errors reach the listener as 400 failures; exceptions reach it
 * as 500 with the exception's simple class name.
 */
package com.quavitra.mumudroidadapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.quavitra.ads.listeners.BannerListener;
import com.quavitra.ads.models.AdSrc;
import com.quavitra.ads.models.ReportType;
import com.quavitra.ads.utils.Log;
import com.quavitra.mumudroidadapter.api.Callback;
import com.quavitra.mumudroidadapter.models.AdMaterial;
import com.quavitra.mumudroidadapter.models.AdResp;
import com.quavitra.mumudroidadapter.models.BaseResp;

import java.util.List;

/**
 * The fields are public because BannerRenderer and the click and close listeners reach context,
 * listener, container, banner and adSrc through this object.
 */
public final class BannerAdCallback implements Callback {
    public final Context context;
    public final BannerListener listener;
    public final ViewGroup container;
    public final Banner banner;
    public final AdSrc adSrc;
    public final Activity activity;

    public BannerAdCallback(Banner banner, AdSrc adSrc, Activity activity, Context context, BannerListener listener, ViewGroup container) {
        this.banner = banner;
        this.adSrc = adSrc;
        this.activity = activity;
        this.context = context;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public final void onResponse(BaseResp baseResp) {
        String id, title, subtitle, url, imageUrl;
        int showAdTip;
        try {
            // A reply that is not an AdResp throws ClassCastException here, which the catch below
            // turns into a 500 failure.
            AdResp adResp = (AdResp) baseResp;
            if (adResp.rows == null || adResp.rows.isEmpty()) {
                if (listener != null) {
                    listener.onFailure(400, "ad rows empty");
                }
                return;
            }
            // Only the first row is used; any further rows are ignored.
            banner.ad = adResp.rows.get(0);
            id = banner.ad.id;
            title = banner.ad.title;
            subtitle = banner.ad.subtitle;
            url = banner.ad.url;
            // A showAdTip of 1 is assumed when the source does not set it; only 0 hides the tip in
            // the renderer.
            showAdTip = adSrc.getInt("showAdTip", 1);
            //图片
            imageUrl = null;
            List<AdMaterial> adMaterialList = banner.ad.materials;
            if (adMaterialList != null && !adMaterialList.isEmpty()) {
                // The first material is the fallback, so a list where every height is 0 still
                // yields its first entry's url. For example, 300x200 has ratio 1.5 and deviation
                // 0, which beats 640x640 with ratio 1 and deviation 0.5.
                AdMaterial closest = null;
                float distance = Float.MAX_VALUE;
                for (AdMaterial material : adMaterialList) {
                    if (closest == null) {
                        closest = material;
                    }
                    // Materials with zero or negative height are skipped for scoring, which avoids
                    // dividing by zero.
                    if (material.height > 0) {
                        float ratio = material.width * 1.0f / material.height;
                        float deviation = ratio - 1.5f;
                        if (Math.abs(deviation) < distance) {
                            distance = Math.abs(deviation);
                            closest = material;
                        }
                    }
                }
                if (closest != null) {
                    imageUrl = closest.url;
                }
            }
        } catch (Exception e) {
            Log.e("Banner onResponse: " + e.getMessage());
            if (listener != null) {
                listener.onFailure(500, "Exception: " + e.getClass().getSimpleName());
            }
            return;
        }
        try {
            // Rendering is only queued here, so the display report below goes out before the view
            // is built, whether or not rendering later succeeds.
            activity.runOnUiThread(new BannerRenderer(this, showAdTip, imageUrl, title, subtitle, url));
            banner.unionApi.report(context, adSrc, id, ReportType.display, null);
        } catch (Exception e) {
            Log.e("Banner onResponse: " + e.getMessage());
            if (listener != null) {
                listener.onFailure(500, "Exception: " + e.getClass().getSimpleName());
            }
        }
    }

    @Override
    public final void onError(String error) {
        Log.e("Banner onError: " + error);
        if (listener != null) {
            listener.onFailure(400, error);
        }
    }
}
