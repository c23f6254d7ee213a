package com.bumptech.glide;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * Touch listener of an overlay marker: dragging moves the marker's window (its layout params x
 * and y) and calls onDragMove with the new position; the release after a drag calls onDragEnd. A
 * touch that does not move past the touch slop is left to the view, so its click listener still
 * fires.
 */
public abstract class MarkerDragListener implements View.OnTouchListener {
    public float downRawX;
    public float downRawY;
    public int startX;
    public int startY;
    public boolean dragging;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!(view.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return false;
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = params.x;
                startY = params.y;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (!dragging && Math.abs(dx) < slop && Math.abs(dy) < slop) {
                    return false;
                }
                if (!dragging) {
                    dragging = true;
                    view.setPressed(false);
                }
                params.x = startX + Math.round(dx);
                params.y = startY + Math.round(dy);
                WindowManager wm = (WindowManager) view.getContext().getSystemService("window");
                if (wm != null && view.isAttachedToWindow()) {
                    wm.updateViewLayout(view, params);
                }
                onDragMove(event, params.x, params.y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    onDragEnd();
                    return true;
                }
                return false;
            default:
                return dragging;
        }
    }

    // While dragging: the marker's new window position.
    public void onDragMove(MotionEvent event, float x, float y) {
    }

    // On release after a drag.
    public void onDragEnd() {
    }
}
