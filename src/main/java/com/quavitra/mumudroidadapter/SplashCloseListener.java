package com.quavitra.mumudroidadapter;

import android.view.View;

/**
 * Skipping stops the countdown and notifies the listener. Nothing is reported.
 */
public final class SplashCloseListener implements View.OnClickListener {
    public final Splash splash;

    public SplashCloseListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void onClick(View view) {
        splash.handler.removeCallbacks(splash.dismissTask);
        splash.countdown = 6;
        if (splash.listener != null) {
            splash.listener.onClose();
        }
    }
}
