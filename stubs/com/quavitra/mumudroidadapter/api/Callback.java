// Stand-in for the quavitra ad network's com.quavitra.mumudroidadapter.api.Callback: one call's reply.
package com.quavitra.mumudroidadapter.api;

import com.quavitra.mumudroidadapter.models.BaseResp;

public interface Callback {
    void onResponse(BaseResp baseResp);

    void onError(String error);
}
