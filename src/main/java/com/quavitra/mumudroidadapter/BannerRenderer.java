/*
 * A Runnable that BannerAdCallback posts to the UI thread. It inflates the 320x60 banner layout,
 * fills it from the values captured at construction and from fields of the ad on the shared
 * Banner, and swaps it into the callback's container. Views are found by tag, not by id. The click
 * and close listeners receive this renderer and reach context, listener and banner through its
 * callback field. Any exception while building is logged and reported as a 400 failure in place of
 * onShow.
 */
package com.quavitra.mumudroidadapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.n_2;
import com.bumptech.glide.p_2;
import com.quavitra.ads.utils.Log;
import com.quavitra.mumudroidadapter.models.RenderType;

public final class BannerRenderer implements Runnable {
    public final int showAdTip;
    public final String imageUrl;
    public final String title;
    public final String intro;
    public final String url;

    public final BannerAdCallback callback;

    public BannerRenderer(BannerAdCallback bannerAdCallback, int showAdTip, String imageUrl, String title, String intro, String url) {
        this.callback = bannerAdCallback;
        this.showAdTip = showAdTip;
        this.imageUrl = imageUrl;
        this.title = title;
        this.intro = intro;
        this.url = url;
    }

    @Override
    public final void run() {
        try {
            // The layout is inflated without a root, and the tagged adView child is taken from it,
            // so that view still sits inside the inflated tree until it is detached below.
            View view = LayoutInflater.from(callback.context).inflate(R.layout.layout_quavitra_banner_320x60, null).findViewWithTag("adView");
            ImageView adPic = view.findViewWithTag("adpic");
            TextView titleView = view.findViewWithTag("title");
            TextView introView = view.findViewWithTag("intro");
            ImageView closeView = view.findViewWithTag("close");
            // 设置广告提示
            if (showAdTip == 0) {
                TextView adTip = view.findViewWithTag("adtip");
                adTip.setVisibility(View.INVISIBLE);
            } else {
                if (!TextUtils.isEmpty(callback.banner.ad.ad_tip)) {
                    TextView adTip = view.findViewWithTag("adtip");
                    adTip.setText(callback.banner.ad.ad_tip);
                }
            }
            // 设置渲染类型
            if (callback.banner.ad.getRenderType() == RenderType.CPS) {
                TextView priceDesc = view.findViewWithTag("price_desc");
                TextView salesDesc = view.findViewWithTag("sales_desc");
                if (!TextUtils.isEmpty(callback.banner.ad.price_desc)) {
                    priceDesc.setVisibility(View.VISIBLE);
                    priceDesc.setText(callback.banner.ad.price_desc);
                }
                if (!TextUtils.isEmpty(callback.banner.ad.sales_desc)) {
                    salesDesc.setVisibility(View.VISIBLE);
                    salesDesc.setText(callback.banner.ad.sales_desc);
                }
            } else if (callback.banner.ad.getRenderType() == RenderType.DOWNLOAD) {
                TextView ratingDesc = view.findViewWithTag("rating_desc");
                TextView downloadsDesc = view.findViewWithTag("downloads_desc");
                if (!TextUtils.isEmpty(callback.banner.ad.rating_desc)) {
                    ratingDesc.setVisibility(View.VISIBLE);
                    ratingDesc.setText(callback.banner.ad.rating_desc);
                }
                if (!TextUtils.isEmpty(callback.banner.ad.downloads_desc)) {
                    downloadsDesc.setVisibility(View.VISIBLE);
                    downloadsDesc.setText(callback.banner.ad.downloads_desc);
                }
            }
            //设置图片
            if (!TextUtils.isEmpty(imageUrl)) {
                p_2 requestManager = com.bumptech.glide.c_2.c(callback.context);
                new n_2(requestManager.a, requestManager, Drawable.class, requestManager.b).y(imageUrl).v(adPic);
            }
            titleView.setText(title);
            introView.setText(intro);
            //设置点击
            view.setOnClickListener(new BannerClickListener(this));
            closeView.setOnClickListener(new BannerCloseListener(this));
            // Earlier children are cleared so that a repeated load replaces the banner instead of
            // stacking it.
            this.callback.container.removeAllViews();
            // The adView still has its inflated parent; addView on a view that already has a
            // parent throws IllegalStateException.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            this.callback.container.addView(view);
            // onShow fires only after the view is attached.
            if (this.callback.listener != null) {
                this.callback.listener.onShow();
            }
        } catch (Exception e) {
            Log.e("Banner UI展示异常：" + e.getMessage());
            if (this.callback.listener != null) {
                this.callback.listener.onFailure(400, "Banner UI展示异常");
            }
        }
    }
}
