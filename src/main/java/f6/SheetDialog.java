package f6;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import app.clicker.ClickListener;

import compat.BaseDialog;

/**
 * A sheet dialog: its content view sits on one edge of a full-window, dimmed container (the bottom
 * for bottom sheets, the end for side sheets). A tap on the container outside the sheet goes to
 * ClickListener kind 4, which cancels when j (cancelable) and k (close on touch outside) allow it;
 * l records that k was settled.
 */
public class SheetDialog extends BaseDialog {
    public boolean j = true;
    public boolean k = true;
    public boolean l;
    public final int gravity;
    public FrameLayout container;
    public FrameLayout sheet;

    public SheetDialog(Context context, int themeResId, int gravity) {
        super(context, themeResId);
        this.gravity = gravity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(View view) {
        container = new FrameLayout(getContext());
        container.setOnClickListener(new ClickListener(this, 4));
        sheet = new FrameLayout(getContext());
        // Taps on the sheet itself stay there and do not reach the container.
        sheet.setClickable(true);
        sheet.setBackgroundColor(Color.WHITE);
        sheet.addView(view);
        boolean bottom = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
        container.addView(sheet, new FrameLayout.LayoutParams(
                bottom ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                bottom ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        super.setContentView(container);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        j = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !j) {
            j = true;
        }
        k = cancel;
        l = true;
    }
}
