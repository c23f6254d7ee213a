/*
 * Close handler for the banner's close icon. It empties the callback's container and then tells
 * the listener onClose.
 */
package com.quavitra.mumudroidadapter;

import android.view.View;

public final class BannerCloseListener implements View.OnClickListener {
    public final BannerRenderer renderer;

    public BannerCloseListener(BannerRenderer bannerRenderer) {
        renderer = bannerRenderer;
    }

    @Override
    public final void onClick(View view) {
        // This removes every child of the container, not only the banner view.
        this.renderer.callback.container.removeAllViews();
        if (renderer.callback.listener != null) {
            renderer.callback.listener.onClose();
        }
    }
}
