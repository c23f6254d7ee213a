/*
 * A WebView that always reports itself as focused, in touch mode and a text editor, so the input
 * method treats it as an editable view. Touches request focus before normal handling, and every
 * one-argument URL load is sent through the overload that takes extra request headers, built from
 * the X-Requested-With name.
 */
package com.quavitra.javascriptapi.ocrclicker.autoclicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.google.android.gms.internal.mlkit_vision_text_common.a_2;

public class CustomWebView extends WebView {
    public CustomWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onCheckIsTextEditor() {
        // Returning true makes the input method framework treat this view as a text editor, even
        // when it has no editable page field.
        return true;
    }

    @Override
    public final boolean isFocused() {
        return true;
    }

    @Override
    public final boolean isInTouchMode() {
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Focus is requested on ACTION_DOWN or ACTION_UP before the WebView handles the touch.
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) && !hasFocus()) {
            requestFocus();
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public final void loadUrl(String url) {
        // Only this one-argument overload is redirected; callers that use loadUrl(url, headers)
        // directly keep their own headers.
        super.loadUrl(url, a_2.s("X-Requested-With", ""));
    }
}
