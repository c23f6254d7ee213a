// Stand-in for the ads SDK's com.quavitra.ads.requests.ReportRequest: records an ad source's
// display or click (logged and kept in reports) instead of sending it.
package com.quavitra.ads.requests;

import com.quavitra.ads.models.ReportType;
import com.quavitra.ads.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class ReportRequest {
    /** Every report made, as "srcid:type", oldest first. */
    public static final List<String> reports = new ArrayList<>();

    public String srcid;
    public ReportType type;

    public ReportRequest setSrcid(String srcid) {
        this.srcid = srcid;
        return this;
    }

    public ReportRequest setType(ReportType type) {
        this.type = type;
        return this;
    }

    public void request() {
        Log.i("report " + type + " srcid = " + srcid);
        synchronized (reports) {
            reports.add(srcid + ":" + type);
        }
    }
}
