package com.quavitra.ads.core.managers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quavitra.ads.core.GAD;
import com.quavitra.ads.listeners.BannerListener;
import com.quavitra.ads.listeners.InterstitialListener;
import com.quavitra.ads.listeners.RewardVideoListener;
import com.quavitra.ads.listeners.SplashListener;
import com.quavitra.ads.requests.ReportRequest;
import com.quavitra.ads.utils.AdData;
import com.quavitra.ads.utils.PreferenceUtils;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.App;
import com.quavitra.mumudroidadapter.QuavitraInterstitialActivity;
import com.quavitra.mumudroidadapter.QuavitraWebViewActivity;
import com.quavitra.mumudroidadapter.R;
import com.quavitra.mumudroidadapter.api.UnionApi;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each ad manager against the stand-in network, with the house ad data and with none. */
@RunWith(RobolectricTestRunner.class)
public class AdsJobTest {
    final StringBuilder events = new StringBuilder();
    final Events listener = new Events();
    Activity activity;
    FrameLayout group;

    class Events implements SplashListener, BannerListener, InterstitialListener, RewardVideoListener {
        public void onShow() { events.append("show "); }
        public void onClick() { events.append("click "); }
        public void onClose() { events.append("close "); }
        public void onLoad() { events.append("load "); }
        public void onFailure(int code, String msg) { events.append(code).append(' '); }
        public void onReward(boolean reward, String type, int amount) { events.append("reward "); }
    }

    @Before
    public void setUp() {
        App.instance.initAds();
        ReportRequest.reports.clear();
        UnionApi.reports.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(group = new FrameLayout(activity));
    }

    @After
    public void reset() {
        AdData.path = "ads/house_ads.json";
    }

    /** The house data with these sources of the type. */
    void sources(String type, String... unionids) throws Exception {
        JSONObject data = AdData.load(activity);
        JSONArray srcs = new JSONArray();
        for (String unionid : unionids) {
            srcs.put(new JSONObject().put("id", "src_" + unionid).put("unionid", unionid).put("type", type));
        }
        File file = new File(activity.getCacheDir(), "ads.json");
        Files.writeString(file.toPath(), data.put("adsrcs", srcs).toString());
        AdData.path = file.getAbsolutePath();
    }

    static int width(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void splashShowsHouseAdFallsBackAndRunsOut() throws Exception {
        assertNotNull(GAD.userId);
        assertFalse(PreferenceUtils.getPrefBoolean(activity, "isAdProtected", true));
        GAD.createSplashManager().showSplash(activity, group, "u", listener);
        View ad = group.getChildAt(0);
        ad.findViewWithTag("adclick").performClick();
        ad.findViewWithTag("close").performClick();
        assertEquals("load show click close ", events.toString());
        assertEquals(QuavitraWebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("[house_splash:display, house_splash:click]", ReportRequest.reports.toString());
        assertEquals("[house_splash:house_1:display, house_splash:house_1:click]", UnionApi.reports.toString());

        events.setLength(0);
        sources("splash", "nonet", "quavitra"); // no adapter for the first: the next one shows
        GAD.createSplashManager().showSplash(activity, group, "u", listener);
        sources("splash", "nonet");
        GAD.createSplashManager().showSplash(activity, group, "u", listener);
        assertEquals("load show 400 ", events.toString());
    }

    @Test
    public void lastSourceWithoutAdapterEndsInFailure() throws Exception {
        sources("banner", "nonet");
        new BannerManager().showBanner(activity, group, "u", listener);
        sources("interstitial", "nonet", "nonet");
        GAD.createInterstitialManager().loadInterstitial(activity, "u", listener);
        sources("rewardvideo", "nonet");
        new RewardVideoManager().loadRewardVideo(activity, "u", listener);
        assertEquals("400 400 400 ", events.toString());
    }

    @Test
    public void bannerShowsWideMaterial() {
        new BannerManager().showBanner(activity, group, "u", listener);
        View ad = group.getChildAt(0);
        assertEquals("adView", ad.getTag());
        assertEquals(150, width(ad.findViewWithTag("adpic")));
        ad.performClick();
        ad.findViewWithTag("close").performClick();
        assertEquals("show click close ", events.toString());
        assertEquals(0, group.getChildCount());
        assertEquals("[house_banner:display, house_banner:click]", ReportRequest.reports.toString());
    }

    @Test
    public void interstitialLoadsSquareMaterialAndShows() {
        InterstitialManager manager = GAD.createInterstitialManager();
        manager.loadInterstitial(activity, "u", listener);
        assertTrue(manager.isReady());
        manager.showInterstitial(activity);
        QuavitraInterstitialActivity shown = Robolectric.buildActivity(QuavitraInterstitialActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(120, width(shown.findViewById(R.id.img)));
        shown.findViewById(R.id.iv_close).performClick();
        assertTrue(shown.isFinishing());
        assertEquals("load show close ", events.toString());
        assertEquals("[house_interstitial:display]", ReportRequest.reports.toString());
    }

    @Test
    public void noFillEndsInFailure() {
        new RewardVideoManager().loadRewardVideo(activity, "u", listener); // the data has no reward source
        AdData.path = "/missing/ads.json";
        PreferenceUtils.setPrefBoolean(activity, "isAdProtected", true);
        App.instance.initAds();
        assertTrue(PreferenceUtils.getPrefBoolean(activity, "isAdProtected", false));
        GAD.createSplashManager().showSplash(activity, group, "u", listener);
        new BannerManager().showBanner(activity, group, "u", listener);
        InterstitialManager interstitial = GAD.createInterstitialManager();
        interstitial.loadInterstitial(activity, "u", listener);
        interstitial.showInterstitial(activity);
        new RewardVideoManager().loadRewardVideo(activity, "u", listener);
        assertEquals("204 204 204 204 204 ", events.toString());
        assertEquals(0, group.getChildCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
