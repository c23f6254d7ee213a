// Stand-in for the ads SDK's com.quavitra.ads.requests.callbacks.InitCallback: GAD.init's outcome, and
// the user details the SDK asks the app for.
package com.quavitra.ads.requests.callbacks;

import java.util.List;
import java.util.Map;

public interface InitCallback {
    void onFail(int code, String msg);

    /** unions: the networks started; config: the server's string settings (e.g. adProtected). */
    void onSuccess(List unions, Map config, boolean isCache);

    Map getAttribute();

    String getUserId();

    String getOaid();
}
