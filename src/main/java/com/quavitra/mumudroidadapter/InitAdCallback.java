/*
 * Receives the UnionApi init result. It clears Init.initializing on every outcome so init can be
 * tried again. On code 200 it stores arg1 as the GAD user id; otherwise it reports the failure to
 * the listener.
 */
package com.quavitra.mumudroidadapter;

import com.quavitra.ads.core.GAD;
import com.quavitra.ads.listeners.InitListener;
import com.quavitra.mumudroidadapter.api.Callback;
import com.quavitra.mumudroidadapter.models.BaseResp;

public final class InitAdCallback implements Callback {
    public final InitListener listener;

    public InitAdCallback(InitListener initListener) {
        this.listener = initListener;
    }

    @Override
    public final void onResponse(BaseResp baseResp) {
        Init.initializing = false;
        // Any other code, for example 401, is passed through unchanged as the failure code.
        if (baseResp.code == 200) {
            GAD.setUserId(baseResp.arg1);
            if (listener != null) {
                listener.onSuccess();
            }
        } else {
            if (listener != null)
                listener.onFailure(baseResp.code, "初始化失败");
        }
    }

    @Override
    public final void onError(String error) {
        Init.initializing = false;
        // Transport errors carry no server code, so 400 is used.
        if (listener != null)
            listener.onFailure(400, error);
    }
}
