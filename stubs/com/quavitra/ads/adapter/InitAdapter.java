// Stand-in for the ads SDK's com.quavitra.ads.adapter.InitAdapter: registers and starts one ad network.
package com.quavitra.ads.adapter;

import android.app.Application;

import com.quavitra.ads.listeners.InitListener;
import com.quavitra.ads.models.Union;

public interface InitAdapter extends BaseAdapter {
    void preInit(Application application);

    void init(Application application, Union union, InitListener listener);

    boolean isInitSuccess();
}
