// Stand-in for the ads SDK's entry point com.quavitra.ads.core.GAD: keeps the registered network
// adapters, starts the networks the ad data names, and makes the placement managers.
package com.quavitra.ads.core;

import android.app.Application;
import android.content.Context;

import com.quavitra.ads.adapter.BannerAdapter;
import com.quavitra.ads.adapter.BaseAdapter;
import com.quavitra.ads.adapter.InitAdapter;
import com.quavitra.ads.adapter.InterstitialAdapter;
import com.quavitra.ads.adapter.RewardVideoAdapter;
import com.quavitra.ads.adapter.SplashAdapter;
import com.quavitra.ads.core.managers.InterstitialManager;
import com.quavitra.ads.core.managers.SplashManager;
import com.quavitra.ads.listeners.InitListener;
import com.quavitra.ads.models.Union;
import com.quavitra.ads.models.UnionID;
import com.quavitra.ads.requests.AdRequest;
import com.quavitra.ads.requests.callbacks.InitCallback;
import com.quavitra.ads.utils.AdData;
import com.quavitra.ads.utils.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GAD {
    public static Application application;
    public static String appId;
    public static String userId;

    /** Adapters by kind and network, e.g. "splash:quavitra". */
    private static final Map<String, BaseAdapter> adapters = new HashMap<>();

    private GAD() {
    }

    /**
     * Lets each adapter register itself (preInit), then starts every network that the ad data
     * names and that has an init adapter. No data answers onFail with the no-fill code.
     */
    public static void init(Application app, String id, InitCallback callback, InitAdapter... initAdapters) {
        application = app;
        appId = id;
        if (callback != null) {
            if (callback.getUserId() != null) {
                userId = callback.getUserId();
            }
        }
        for (InitAdapter initAdapter : initAdapters) {
            initAdapter.preInit(app);
        }
        JSONObject data = AdData.load(app);
        if (data == null) {
            Log.e("GAD.init: no ad data");
            if (callback != null) {
                callback.onFail(AdRequest.NO_FILL, "no ad data");
            }
            return;
        }
        List<Union> unions = new ArrayList<>();
        JSONArray array = data.optJSONArray("unions");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            InitAdapter initAdapter = item != null ? getInitAdapter(item.optString("unionid")) : null;
            if (initAdapter == null) {
                continue;
            }
            Union union = new Union(UnionID.valueOf(item.optString("unionid")));
            union.params = AdData.strings(item.optJSONObject("params"));
            unions.add(union);
            initAdapter.init(app, union, new UnionInitListener(union));
        }
        if (callback != null) {
            callback.onSuccess(unions, AdData.strings(data.optJSONObject("config")), false);
        }
    }

    public static Context getContext() {
        return application;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    /** Registers the adapter under every kind it serves, for its network. */
    public static void registerAdapter(BaseAdapter adapter) {
        String unionid = adapter.getUnion().unionid.name();
        synchronized (adapters) {
            if (adapter instanceof InitAdapter) adapters.put("init:" + unionid, adapter);
            if (adapter instanceof SplashAdapter) adapters.put("splash:" + unionid, adapter);
            if (adapter instanceof BannerAdapter) adapters.put("banner:" + unionid, adapter);
            if (adapter instanceof InterstitialAdapter) adapters.put("interstitial:" + unionid, adapter);
            if (adapter instanceof RewardVideoAdapter) adapters.put("rewardvideo:" + unionid, adapter);
        }
    }

    private static BaseAdapter find(String kind, String unionid) {
        synchronized (adapters) {
            return adapters.get(kind + ":" + unionid);
        }
    }

    public static InitAdapter getInitAdapter(String unionid) {
        return (InitAdapter) find("init", unionid);
    }

    public static SplashAdapter getSplashAdapter(String unionid) {
        return (SplashAdapter) find("splash", unionid);
    }

    public static BannerAdapter getBannerAdapter(String unionid) {
        return (BannerAdapter) find("banner", unionid);
    }

    public static InterstitialAdapter getInterstitialAdapter(String unionid) {
        return (InterstitialAdapter) find("interstitial", unionid);
    }

    public static RewardVideoAdapter getRewardVideoAdapter(String unionid) {
        return (RewardVideoAdapter) find("rewardvideo", unionid);
    }

    public static SplashManager createSplashManager() {
        return new SplashManager();
    }

    public static InterstitialManager createInterstitialManager() {
        return new InterstitialManager();
    }

    /** Logs one network's init outcome. */
    static final class UnionInitListener implements InitListener {
        final Union union;

        UnionInitListener(Union union) {
            this.union = union;
        }

        @Override
        public void onSuccess() {
            Log.i("init " + union.unionid + " onSuccess");
        }

        @Override
        public void onFailure(int code, String msg) {
            Log.e("init " + union.unionid + " onFailure " + code + ", " + msg);
        }
    }
}
