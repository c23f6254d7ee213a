// Stand-in for com.scwang.smart.refresh.layout.SmartRefreshLayout (SmartRefreshLayout library): a
// vertical layout around one content view. Pulling the content down from its top past a threshold
// (or autoRefresh) shows a progress header and tells the refresh listener; finishRefresh hides the
// header again. F0 is when the refresh opened, B0 the layout's handler.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    public final Handler B0 = new Handler(Looper.getMainLooper());
    public long F0;
    private final ProgressBar header;
    private final int pullThreshold;
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private float downY;
    private boolean pulling;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new ProgressBar(context);
        header.setIndeterminate(true);
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER_HORIZONTAL);
        pullThreshold = (int) (64 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean autoRefresh() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        F0 = System.currentTimeMillis();
        header.setVisibility(VISIBLE);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /**
     * delayed packs two delays in ms: the upper 16 bits are what is left of the header's minimum
     * showing time, the lower 16 bits the caller's own delay.
     */
    public RefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData) {
        int delay = (delayed >> 16) + (delayed & 0xFFFF);
        B0.postDelayed(() -> {
            refreshing = false;
            header.setVisibility(GONE);
        }, delay);
        return this;
    }

    private View content() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = content();
                // Only a downward pull while the content is at its top starts a refresh gesture.
                if (!refreshing && event.getY() - downY > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                    pulling = true;
                }
                break;
            default:
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (pulling && event.getY() - downY >= pullThreshold) {
                    autoRefresh();
                }
                pulling = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                return true;
            default:
                return pulling;
        }
    }
}
