// Stand-in for the ads SDK's com.quavitra.ads.models.AdSrc: one ad source of a placement (which
// network serves it, and its extras).
package com.quavitra.ads.models;

import java.util.HashMap;
import java.util.Map;

public class AdSrc {
    public String id;
    /** Name of the network (a UnionID) whose adapters serve this source. */
    public String unionid;
    /** splash, banner, interstitial or rewardvideo. */
    public String type;
    public Map<String, String> extras = new HashMap<>();

    /** The extra under key as a number; def when it is missing or not a number. */
    public int getInt(String key, int def) {
        String value = extras != null ? extras.get(key) : null;
        if (value == null) {
            return def;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
