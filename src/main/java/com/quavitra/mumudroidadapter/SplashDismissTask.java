package com.quavitra.mumudroidadapter;

/**
 * Counts the splash down once a second on the close view ("Skip N"); at zero the splash is closed.
 */
public final class SplashDismissTask implements Runnable {
    public final Splash splash;

    public SplashDismissTask(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        if (splash.countdown > 0) {
            if (splash.closeView != null && splash.context != null) {
                splash.closeView.setText(splash.context.getString(R.string.quavitra_skip) + " " + splash.countdown);
            }
            splash.countdown--;
            splash.handler.postDelayed(this, 1000);
            return;
        }
        // Reset for the next splash shown by the shared instance.
        splash.countdown = 6;
        if (splash.listener != null) {
            splash.listener.onClose();
        }
    }
}
