/*
 * Handles the ad server's reply to an interstitial request. It stores the first ad row on the
 * shared Interstitial and picks the material closest to a square shape. It then downloads that
 * image to a File through Glide, with InterstitialImageListener receiving the result. Success is
 * therefore signalled from the image listener, not from here. This class only reports failures:
 * 400 for empty rows, a missing image or a request error, and 500 with the exception's simple
 * class name otherwise.
 */
package com.quavitra.mumudroidadapter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.n_2;
import com.bumptech.glide.p_2;
import com.quavitra.ads.listeners.InterstitialListener;
import com.quavitra.ads.utils.Log;
import com.quavitra.mumudroidadapter.api.Callback;
import com.quavitra.mumudroidadapter.models.AdMaterial;
import com.quavitra.mumudroidadapter.models.AdResp;
import com.quavitra.mumudroidadapter.models.BaseResp;

import java.io.File;
import java.util.List;

/**
 * The fields are public because InterstitialImageListener reaches listener and interstitial
 * through this object.
 */
public final class InterstitialAdCallback implements Callback {
    public final Interstitial interstitial;
    public final InterstitialListener listener;
    public final Context context;

    public InterstitialAdCallback(Interstitial interstitial, InterstitialListener listener, Context context) {
        this.interstitial = interstitial;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void onResponse(BaseResp baseResp) {
        try {
            AdResp adResp = (AdResp) baseResp;
            if (adResp.rows == null || adResp.rows.isEmpty()) {
                if (listener != null) {
                    listener.onFailure(400, "ad rows empty");
                }
                return;
            }
            // Only the first row is used; any further rows are ignored.
            interstitial.ad = adResp.rows.get(0);
            //图片
            String imageUrl = null;
            List<AdMaterial> adMaterialList = interstitial.ad.materials;
            if (adMaterialList != null && !adMaterialList.isEmpty()) {
                // The target here is ratio 1. For example, 600x600 has deviation 0 and beats
                // 1200x628, whose ratio of about 1.91 gives a deviation of about 0.91. Zero-height
                // materials are never scored, but the first material is kept as the fallback.
                AdMaterial closest = null;
                float distance = Float.MAX_VALUE;
                for (AdMaterial material : adMaterialList) {
                    if (closest == null) {
                        closest = material;
                    }
                    if (material.height > 0) {
                        float ratio = material.width * 1.0f / material.height;
                        float deviation = ratio - 1;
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
            // A chosen material whose url is null or empty falls into the failure branch, the same
            // as having no materials at all.
            if (!TextUtils.isEmpty(imageUrl)) {
                // download the picture to a file first; the listener reports load success or failure
                p_2 requestManager = com.bumptech.glide.c_2.c(context);
                // The request is typed to File, so the image listener receives a downloaded file,
                // not a drawable. onResponse returns before the download finishes.
                n_2 requestBuilder = new n_2(requestManager.a, requestManager, File.class, requestManager.b).a(p_2.l).y(imageUrl)
                        .a(((n2.f) new n2.f().n()).d(z1.k_2.c)).x(new InterstitialImageListener(this));
                requestBuilder.w(new o2.c_2(requestBuilder.q), requestBuilder);
            } else {
                Log.e("Interstitial onResponse pic is null");
                if (listener != null)
                    listener.onFailure(400, "Interstitial onResponse pic is null");
            }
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
