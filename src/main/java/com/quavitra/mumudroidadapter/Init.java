/*
 * Entry adapter for this ad union. preInit registers the shared Init, Banner, Interstitial and
 * Splash instances with GAD. init starts one UnionApi init call whose result arrives in
 * InitAdCallback. The static initializing flag blocks overlapping init calls until that callback
 * clears it.
 */
package com.quavitra.mumudroidadapter;

import android.app.Application;

import com.quavitra.ads.adapter.BaseAdapter;
import com.quavitra.ads.adapter.InitAdapter;
import com.quavitra.ads.core.GAD;
import com.quavitra.ads.listeners.InitListener;
import com.quavitra.ads.models.Union;
import com.quavitra.ads.models.UnionID;
import com.quavitra.ads.utils.Log;
import com.quavitra.mumudroidadapter.api.UnionApi;

public class Init implements InitAdapter {

    public static final Init instance = new Init();
    public static boolean initializing = false;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends BaseAdapter> T createAdapter() {
        // Returns a fresh Init, not the shared instance.
        return (T) new Init();
    }

    @Override
    public Union getUnion() {
        return new Union(UnionID.quavitra);
    }

    @Override
    public void preInit(Application application) {
        GAD.registerAdapter(Init.instance);
        GAD.registerAdapter(Banner.instance);//Banner
        GAD.registerAdapter(Interstitial.instance);//Interstitial
        GAD.registerAdapter(Splash.instance);//Splash
    }

    @Override
    public void init(Application application, Union union, InitListener listener) {
        // A call made while another is in flight is dropped, and its listener is never called.
        if (initializing) {
            Log.e("正在初始化中...");
            return;
        }
        initializing = true;
        new UnionApi().init(application, union, new InitAdCallback(listener));
    }

    @Override
    public boolean isInitSuccess() {
        // Reports success whatever the outcome of init, even before init has run.
        return true;
    }
}
