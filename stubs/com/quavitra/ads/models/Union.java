// Stand-in for the ads SDK's com.quavitra.ads.models.Union: one ad network and its settings.
package com.quavitra.ads.models;

import java.util.HashMap;
import java.util.Map;

public class Union {
    public final UnionID unionid;
    /** The network's settings from the ad data (app id and the like). */
    public Map<String, String> params = new HashMap<>();

    public Union(UnionID unionid) {
        this.unionid = unionid;
    }
}
