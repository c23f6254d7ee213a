// Stand-in for the quavitra ad network's client com.quavitra.mumudroidadapter.api.UnionApi: answers
// init, ad and report calls from the local ad data (com.quavitra.ads.utils.AdData), on the calling
// thread, with no network. No data answers onError.
package com.quavitra.mumudroidadapter.api;

import android.content.Context;

import com.quavitra.ads.models.AdSrc;
import com.quavitra.ads.models.ReportType;
import com.quavitra.ads.models.Union;
import com.quavitra.ads.utils.AdData;
import com.quavitra.ads.utils.Log;
import com.quavitra.ads.utils.PreferenceUtils;
import com.quavitra.mumudroidadapter.models.Ad;
import com.quavitra.mumudroidadapter.models.AdMaterial;
import com.quavitra.mumudroidadapter.models.AdResp;
import com.quavitra.mumudroidadapter.models.BaseResp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class UnionApi {
    /** Every report made, as "srcid:adid:type", oldest first. */
    public static final List<String> reports = new ArrayList<>();

    /** Replies 200 with this install's user id when the data names the union, else 404. */
    public void init(Context context, Union union, Callback callback) {
        JSONObject data = AdData.load(context);
        if (data == null) {
            callback.onError("no ad data");
            return;
        }
        BaseResp resp = new BaseResp();
        resp.code = 404;
        resp.msg = "union not found";
        JSONArray unions = data.optJSONArray("unions");
        for (int i = 0; unions != null && i < unions.length(); i++) {
            JSONObject item = unions.optJSONObject(i);
            if (item != null && union.unionid.name().equals(item.optString("unionid"))) {
                String userId = PreferenceUtils.getPrefString(context, "quavitra_user_id", null);
                if (userId == null) {
                    userId = UUID.randomUUID().toString();
                    PreferenceUtils.setPrefString(context, "quavitra_user_id", userId);
                }
                resp.code = 200;
                resp.msg = "ok";
                resp.arg1 = userId;
            }
        }
        callback.onResponse(resp);
    }

    /** Replies with the data's ads (an empty list when it has none). */
    public void appads(Context context, AdSrc adSrc, Callback callback) {
        JSONObject data = AdData.load(context);
        if (data == null) {
            callback.onError("no fill");
            return;
        }
        AdResp resp = new AdResp();
        resp.code = 200;
        JSONArray ads = data.optJSONArray("ads");
        for (int i = 0; ads != null && i < ads.length(); i++) {
            JSONObject item = ads.optJSONObject(i);
            if (item == null) {
                continue;
            }
            Ad ad = new Ad();
            ad.id = item.optString("id");
            ad.title = item.optString("title");
            ad.subtitle = item.optString("subtitle");
            ad.url = item.optString("url");
            ad.open_url_by_package = item.optString("open_url_by_package");
            ad.ad_tip = item.optString("ad_tip");
            ad.render_type = item.optString("render_type", "NORMAL");
            ad.price_desc = item.optString("price_desc");
            ad.sales_desc = item.optString("sales_desc");
            ad.rating_desc = item.optString("rating_desc");
            ad.downloads_desc = item.optString("downloads_desc");
            JSONArray materials = item.optJSONArray("materials");
            for (int j = 0; materials != null && j < materials.length(); j++) {
                JSONObject m = materials.optJSONObject(j);
                if (m == null) {
                    continue;
                }
                AdMaterial material = new AdMaterial();
                material.url = m.optString("url");
                material.width = m.optInt("width");
                material.height = m.optInt("height");
                ad.materials.add(material);
            }
            resp.rows.add(ad);
        }
        Log.i("appads " + (adSrc != null ? adSrc.id : "") + " rows = " + resp.rows.size());
        callback.onResponse(resp);
    }

    /** Records a display or click of an ad (given as its id or the Ad itself). */
    public void report(Context context, AdSrc adSrc, Object ad, ReportType type, Callback callback) {
        String adId = ad instanceof Ad ? ((Ad) ad).id : String.valueOf(ad);
        String srcId = adSrc != null ? adSrc.id : "";
        Log.i("union report " + type + " src = " + srcId + " ad = " + adId);
        synchronized (reports) {
            reports.add(srcId + ":" + adId + ":" + type);
        }
    }

    /** Replies come back before a call returns, so nothing is left in flight to cancel. */
    public void destroy() {
    }
}
