// Stand-in for the ad server behind the ads SDK: instead of asking a network, the SDK and the
// quavitra network read one local JSON file. path names it: relative, an asset of the app
// (default ads/house_ads.json); absolute, a file. With no file every request answers no-fill.
package com.quavitra.ads.utils;

import android.content.Context;

import com.quavitra.ads.models.AdSrc;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AdData {
    public static String path = "ads/house_ads.json";

    private AdData() {
    }

    /** The whole data file, or null when it is missing or unreadable. */
    public static JSONObject load(Context context) {
        if (context == null || path == null) {
            return null;
        }
        try (InputStream in = path.startsWith("/") ? new FileInputStream(path) : context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        } catch (Exception e) {
            Log.e("AdData " + path + ": " + e.getMessage());
            return null;
        }
    }

    /** The sources of one ad kind, in the file's order; null when there is no data. */
    public static List<AdSrc> sources(Context context, String type) {
        JSONObject data = load(context);
        if (data == null) {
            return null;
        }
        List<AdSrc> list = new ArrayList<>();
        JSONArray array = data.optJSONArray("adsrcs");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null || !type.equals(item.optString("type"))) {
                continue;
            }
            AdSrc adSrc = new AdSrc();
            adSrc.id = item.optString("id");
            adSrc.unionid = item.optString("unionid");
            adSrc.type = type;
            adSrc.extras = strings(item.optJSONObject("extras"));
            list.add(adSrc);
        }
        return list;
    }

    /** A JSON object's values as strings. */
    public static Map<String, String> strings(JSONObject object) {
        Map<String, String> map = new HashMap<>();
        if (object != null) {
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        }
        return map;
    }
}
