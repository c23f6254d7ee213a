package com.quavitra.mumudroidadapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.n_2;
import com.bumptech.glide.p_2;
import com.quavitra.ads.models.ReportType;
import com.quavitra.mumudroidadapter.utils.Utils;

/**
 * Shows the ad loaded by Interstitial.instance full screen: its image, title and subtitle. The
 * image and the open button click through; the close icon closes.
 */
public class QuavitraInterstitialActivity extends Activity implements View.OnClickListener {
    public final Interstitial interstitial = Interstitial.instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!interstitial.isReady()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_quavitra_interstitial);
        ImageView img = findViewById(R.id.img);
        p_2 requestManager = com.bumptech.glide.c_2.c(getApplicationContext());
        new n_2(requestManager.a, requestManager, Drawable.class, requestManager.b).y(interstitial.imageFile).v(img);
        ((TextView) findViewById(R.id.title)).setText(interstitial.ad.title);
        ((TextView) findViewById(R.id.subtitle)).setText(interstitial.ad.subtitle);
        if (!TextUtils.isEmpty(interstitial.ad.ad_tip)) {
            ((TextView) findViewById(R.id.adtip)).setText(interstitial.ad.ad_tip);
        }
        img.setOnClickListener(this);
        findViewById(R.id.adopen).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        if (interstitial.listener != null) {
            interstitial.listener.onShow();
        }
        interstitial.unionApi.report(getApplicationContext(), interstitial.adSrc, interstitial.ad.id, ReportType.display, null);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            finish();
            if (interstitial.listener != null) {
                interstitial.listener.onClose();
            }
            return;
        }
        Utils.openUrl(this, interstitial.ad.url, interstitial.ad.open_url_by_package);
        if (interstitial.listener != null) {
            interstitial.listener.onClick();
        }
        interstitial.unionApi.report(getApplicationContext(), interstitial.adSrc, interstitial.ad.id, ReportType.click, null);
    }
}
