// Stand-in for the ads SDK's com.quavitra.ads.adapter.BaseAdapter: what every network adapter gives.
package com.quavitra.ads.adapter;

import com.quavitra.ads.models.Union;

public interface BaseAdapter {
    <T extends BaseAdapter> T createAdapter();

    Union getUnion();
}
