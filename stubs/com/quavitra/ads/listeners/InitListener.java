// Stand-in for the ads SDK's com.quavitra.ads.listeners.InitListener: one network's init outcome.
package com.quavitra.ads.listeners;

public interface InitListener {
    void onSuccess();

    void onFailure(int code, String msg);
}
