package com.quavitra.javascriptapi.ocrclicker.autoclicker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.quavitra.ads.adapter.SplashAdapter;
import com.quavitra.ads.core.GAD;
import com.quavitra.ads.models.Union;
import com.quavitra.ads.models.UnionID;
import com.quavitra.ads.utils.AdData;
import com.quavitra.ads.utils.PreferenceUtils;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.MainActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.SplashActivity;
import com.quavitra.mumudroidadapter.QuavitraInterstitialActivity;
import com.quavitra.mumudroidadapter.Splash;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Launcher → splash ad / no-fill / timeout → MainActivity; agreement and rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobTest {
    @After
    public void reset() {
        AdData.path = "ads/house_ads.json";
        GAD.registerAdapter(Splash.instance);
    }

    static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static Intent splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(8);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void launchEndsOnMainWithHouseAdNoFillAndTimeout() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(App.instance.adsInitialized);
        assertEquals(1, splash.splashContainer.getChildCount()); // the house ad shows
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(8); // its countdown closes it
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // ads are initialised once: a second splash does not start GAD again
        GAD.appId = null;
        splash();
        assertNull(GAD.appId);

        AdData.path = "/missing/ads.json"; // no-fill: MainActivity at once
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(shadowOf(splash).getNextStartedActivity());

        // a network that never answers: the timeout opens MainActivity
        GAD.registerAdapter((SplashAdapter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{SplashAdapter.class},
                (p, m, a) -> m.getName().equals("getUnion") ? new Union(UnionID.quavitra) : null));
        AdData.path = "ads/house_ads.json";
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(SplashActivity.TIMEOUT_MS / 1000 - 1);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(1);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** Starts MainActivity; the dialog it shows has this title (0: none shows). */
    static AlertDialog main(int title) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title != 0, dialog != before && dialog.isShowing());
        if (title != 0) {
            assertEquals(App.instance.getString(title), shadowOf(dialog).getTitle());
        }
        return dialog;
    }

    @Test
    public void agreementAndRate() {
        App app = App.instance;
        MainActivity main = Robolectric.buildActivity(MainActivity.class, splash()).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.agreement_title), shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(main.isFinishing());
        assertFalse(PreferenceUtils.getPrefBoolean(app, "isAgreed", false));

        dialog = main(R.string.agreement_title); // not agreed yet: asked again
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertTrue(app.agreedCache && PreferenceUtils.getPrefBoolean(app, "isAgreed", false));
        idle(1); // delayedTask loads the house interstitial and shows it
        assertEquals(QuavitraInterstitialActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        long now = System.currentTimeMillis();
        main(R.string.rate_title).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0); // later: 30 days
        long next = PreferenceUtils.getSettingLong(app, "market_next_time", 0);
        assertTrue(next >= now + 2592000000L && next < now + 2592000000L + 60000);
        main(0); // agreed and not due: no dialog

        PreferenceUtils.setSettingLong(app, "market_next_time", 0);
        main(R.string.rate_title).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0); // rate: a year, store intent
        assertTrue(PreferenceUtils.getSettingLong(app, "market_next_time", 0) >= now + 31536000000L);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }
}
