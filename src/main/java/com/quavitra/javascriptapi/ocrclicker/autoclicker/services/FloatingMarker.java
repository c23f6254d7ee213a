package com.quavitra.javascriptapi.ocrclicker.autoclicker.services;

import android.view.View;
import android.view.WindowManager;

import app.element.ElementRegistry;
import ocr.text.TextElement;

/**
 * A marker of the floating panel: its own window over other apps, registered under its key (e.g.
 * "Click_7", "Swipe1_7"). Removing it also drops its key and any swipe line drawn to it.
 */
public final class FloatingMarker extends TextElement {
    public final String key;
    public final AutoClickerService service;

    public FloatingMarker(AutoClickerService service, String key, View view, WindowManager.LayoutParams params) {
        super(service.windowManager, view, params);
        this.service = service;
        this.key = key;
        ElementRegistry.put(key, this);
    }

    @Override
    public void remove() {
        super.remove();
        if (ElementRegistry.get(key) == this) {
            ElementRegistry.remove(key);
        }
        service.markerKeys.remove(key);
        service.removeLines(key);
    }
}
