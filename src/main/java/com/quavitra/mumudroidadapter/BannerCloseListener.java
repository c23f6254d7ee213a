package com.quavitra.mumudroidadapter;

import android.view.View;

/**
 * Closing clears the container and notifies the listener. Unlike a click, nothing is reported.
 */
public final class BannerCloseListener implements View.OnClickListener {
    public final BannerRenderer task;

    public BannerCloseListener(BannerRenderer bannerRenderer) {
        task = bannerRenderer;
    }

    @Override
    public final void onClick(View view) {
        this.task.callback.container.removeAllViews();
        if (task.callback.listener != null) {
            task.callback.listener.onClose();
        }
    }
}
