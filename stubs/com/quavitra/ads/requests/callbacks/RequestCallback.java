// Stand-in for the ads SDK's com.quavitra.ads.requests.callbacks.RequestCallback: the ad source list of a request.
package com.quavitra.ads.requests.callbacks;

import java.util.List;

public interface RequestCallback {
    void onFail(int code, String msg);

    void onSuccess(List adSrcs, boolean isCache);
}
