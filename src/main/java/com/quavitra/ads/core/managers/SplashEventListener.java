/*
 * Relays a splash source's adapter events to SplashManager's current listener. The showOnLoad flag
 * splits two modes. When the splash was loaded to show at once, onShow tells the caller and
 * reports the display. When it was only preloaded, onShow just stores the source on the manager.
 */
package com.quavitra.ads.core.managers;

import com.quavitra.ads.listeners.BaseListener;
import com.quavitra.ads.listeners.SplashListener;
import com.quavitra.ads.models.AdSrc;
import com.quavitra.ads.models.ReportType;
import com.quavitra.ads.requests.ReportRequest;
import com.quavitra.ads.utils.Log;

public final class SplashEventListener implements SplashListener {
    public final SplashManager manager;
    public final boolean showOnLoad;
    public final AdSrc adSrc;

    public SplashEventListener(SplashManager manager, boolean showOnLoad, AdSrc adSrc) {
        this.manager = manager;
        this.showOnLoad = showOnLoad;
        this.adSrc = adSrc;
    }

    @Override
    public final void onClick() {
        Log.i("Splash onClick");
        BaseListener listener = manager.listener;
        if (listener != null)
            listener.onClick();
        new ReportRequest().setSrcid(adSrc.id).setType(ReportType.click).request();
    }

    @Override
    public final void onClose() {
        Log.i("Splash onClose");
        BaseListener listener = manager.listener;
        if (listener != null)
            listener.onClose();
    }

    /**
     * Unlike the other ad types, a failure here does not move on to another source; the caller
     * only gets the error.
     */
    @Override
    public final void onFailure(int code, String msg) {
        Log.e("Splash onFailure " + code + ", " + msg);
        BaseListener listener = manager.listener;
        if (listener != null)
            listener.onFailure(code, msg);
    }

    /**
     * The load event is neither logged nor reported; it only reaches the caller.
     */
    @Override
    public final void onLoad() {
        SplashListener splashListener = manager.listener;
        if (splashListener != null)
            splashListener.onLoad();
    }

    @Override
    public final void onShow() {
        if (showOnLoad) {
            Log.i("Splash onShow");
            BaseListener listener = manager.listener;
            if (listener != null)
                listener.onShow();
            new ReportRequest().setSrcid(adSrc.id).setType(ReportType.display).request();
            return;
        }
        // Preloaded only: remember the source so the later showSplash call can report the display
        manager.readyAdSrc = adSrc;
    }
}
