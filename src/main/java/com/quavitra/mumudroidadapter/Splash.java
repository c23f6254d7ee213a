/*
 * A splash ad adapter that loads an ad through UnionApi and later shows it in a caller's
 * container. Both short loadSplash and showSplash forms funnel into the five-argument loadSplash.
 * That method stores activity, source, container and listener on this object and passes them, with
 * an isShow flag, to SplashAdLoadCallback. showSplash(activity, container) renders only once
 * isReady sees both ad and imageFile set. Rendering inflates the splash layout, schedules the
 * dismiss task, loads the image file, wires the close and click handlers, then reports a display.
 * destroySplash clears the container, cancels the dismiss task and destroys the API.
 */
package com.quavitra.mumudroidadapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.n_2;
import com.bumptech.glide.p_2;
import com.quavitra.ads.adapter.BaseAdapter;
import com.quavitra.ads.adapter.SplashAdapter;
import com.quavitra.ads.listeners.SplashListener;
import com.quavitra.ads.models.AdSrc;
import com.quavitra.ads.models.ReportType;
import com.quavitra.ads.models.Union;
import com.quavitra.ads.models.UnionID;
import com.quavitra.ads.utils.Log;
import com.quavitra.mumudroidadapter.api.UnionApi;
import com.quavitra.mumudroidadapter.models.Ad;

import java.io.File;

public class Splash implements SplashAdapter {

    /**
     * The shared instance is the one that Init.preInit registers with GAD.
     */
    public static final Splash instance = new Splash();
    public final UnionApi unionApi = new UnionApi();
    /**
     * A Handler built with no Looper argument binds to the Looper of the thread that creates this
     * object.
     */
    public final Handler handler = new Handler();
    /**
     * Starts at 6; nothing in this class changes it.
     */
    public int countdown = 6;

    /**
     * One task object is kept so destroySplash can remove exactly the callback that showSplash
     * posted.
     */
    public final SplashDismissTask dismissTask = new SplashDismissTask(this);

    public Ad ad;
    public File imageFile;
    public AdSrc adSrc;
    public SplashListener listener;
    public TextView closeView;
    public Activity activity;
    public Context context;
    public ViewGroup container;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends BaseAdapter> T createAdapter() {
        // Each new Splash gets its own UnionApi, Handler and dismiss task.
        return (T) new Splash();
    }

    @Override
    public Union getUnion() {
        return new Union(UnionID.quavitra);
    }

    @Override
    public void showSplash(Activity activity, AdSrc adSrc, ViewGroup container, SplashListener listener) {
        // Passing true asks the load path to show once loaded; the variant below passes false and
        // no container.
        loadSplash(activity, adSrc, container, true, listener);
    }

    @Override
    public void loadSplash(Activity activity, AdSrc adSrc, SplashListener listener) {
        loadSplash(activity, adSrc, null, false, listener);
    }

    @Override
    public void showSplash(Activity activity, ViewGroup container) {
        // When the ad or image file is missing, this returns without telling the listener.
        if (!isReady()) {
            return;
        }
        try {
            this.container = container;
            // The application context is used for inflation, Glide and reporting, not the activity
            // passed in.
            this.context = activity.getApplicationContext();
            View view = LayoutInflater.from(context).inflate(R.layout.layout_quavitra_splash, container, false);
            ImageView adPic = view.findViewWithTag("adpic");
            TextView adClick = view.findViewWithTag("adclick");
            // 设置广告提示
            int showAdTip = 1;
            if (adSrc != null) {
                showAdTip = adSrc.getInt("showAdTip", 1);
            }
            if (showAdTip == 0) {
                TextView adTip = view.findViewWithTag("adtip");
                adTip.setVisibility(View.INVISIBLE);
            } else {
                if (!TextUtils.isEmpty(ad.ad_tip)) {
                    TextView adTip = view.findViewWithTag("adtip");
                    adTip.setText(ad.ad_tip);
                }
            }
            closeView = view.findViewWithTag("close");
            closeView.setOnClickListener(new SplashCloseListener(this));
            // The dismiss task first runs 500 ms after showing begins; destroySplash removes it if
            // it is still pending.
            handler.postDelayed(dismissTask, 500);
            //设置图片
            p_2 requestManager = com.bumptech.glide.c_2.c(context);
            // The image comes from the local file stored on this object, not from a URL.
            new n_2(requestManager.a, requestManager, Drawable.class, requestManager.b).y(imageFile).v(adPic);
            //设置点击
            String url = "";
            if (ad != null) {
                url = ad.url;
            }
            // A null or empty url, or the placeholder "#", hides the click area instead of wiring
            // a handler.
            if (!TextUtils.isEmpty(url) && !url.equals("#")) {
                adClick.setOnClickListener(new SplashClickListener(this, url, activity));
            } else {
                adClick.setVisibility(View.GONE);
            }
            // Earlier children are cleared so the splash replaces whatever the container held.
            container.removeAllViews();
            container.addView(view);
            if (listener != null) {
                listener.onShow();
            }
            unionApi.report(context, adSrc, ad != null ? ad.id : "", ReportType.display, null);
        } catch (Exception e) {
            Log.e("Splash UI展示异常：" + e.getMessage());
            if (listener != null) {
                listener.onFailure(400, "Splash UI展示异常");
            }
        }
    }

    @Override
    public void destroySplash() {
        try {
            // container is set to null, so a second destroy skips the removal but still cancels
            // the task and destroys the API.
            if (container != null) {
                container.removeAllViews();
                container = null;
            }
            handler.removeCallbacks(dismissTask);
            unionApi.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isReady() {
        // Both must be set; an ad whose image has not arrived is not ready.
        return ad != null && imageFile != null;
    }

    @Override
    public void loadSplash(Activity activity, AdSrc adSrc, ViewGroup container, boolean isShow, SplashListener listener) {
        this.activity = activity;
        this.adSrc = adSrc;
        this.container = container;
        this.listener = listener;
        // A null activity throws here before any request is made.
        this.context = activity.getApplicationContext();
        // The load callback receives every argument, so it can report to the listener and, when
        // isShow is true, show into the container.
        unionApi.appads(context, adSrc, new SplashAdLoadCallback(this, adSrc, activity, listener, isShow, container));
    }
}
