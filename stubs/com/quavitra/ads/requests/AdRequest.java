// Stand-in for the ads SDK's request base: asks the (local) ad server for the sources of one
// placement and answers the callback, on the calling thread.
package com.quavitra.ads.requests;

import com.quavitra.ads.core.GAD;
import com.quavitra.ads.models.AdSrc;
import com.quavitra.ads.requests.callbacks.RequestCallback;
import com.quavitra.ads.utils.AdData;
import com.quavitra.ads.utils.Log;

import java.util.List;

public abstract class AdRequest {
    /** Code of the no-fill answer: no data, or no source for this kind. */
    public static final int NO_FILL = 204;

    public final String type;
    public String unitid;
    public RequestCallback callback;

    protected AdRequest(String type) {
        this.type = type;
    }

    public AdRequest setUnitid(String unitid) {
        this.unitid = unitid;
        return this;
    }

    public AdRequest setCallback(RequestCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        List<AdSrc> adSrcs = AdData.sources(GAD.getContext(), type);
        Log.i(type + " request unitid = " + unitid + ", sources = " + (adSrcs != null ? adSrcs.size() : "no data"));
        if (callback == null) {
            return;
        }
        if (adSrcs == null || adSrcs.isEmpty()) {
            callback.onFail(NO_FILL, "no fill: " + type);
        } else {
            callback.onSuccess(adSrcs, false);
        }
    }
}
