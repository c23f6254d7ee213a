// Stand-in for the ads SDK's com.quavitra.ads.listeners.BaseListener: events every ad kind reports.
package com.quavitra.ads.listeners;

public interface BaseListener {
    void onShow();

    void onClick();

    void onClose();

    void onFailure(int code, String msg);
}
