package navigation;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One item of a navigation bar: a subclass names the item layout (a TextView) and its default
 * margin. The layout is inflated into this view.
 */
public abstract class NavigationItemView extends FrameLayout {
    public final TextView label;

    public abstract int getItemLayoutResId();

    public abstract int getItemDefaultMarginResId();

    public NavigationItemView(Context context) {
        super(context);
        label = (TextView) LayoutInflater.from(context).inflate(getItemLayoutResId(), this, false);
        int margin = getResources().getDimensionPixelSize(getItemDefaultMarginResId());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.setMargins(margin, margin, margin, margin);
        addView(label, params);
    }
}
