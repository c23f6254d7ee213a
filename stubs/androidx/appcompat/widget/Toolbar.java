// Stand-in for androidx.appcompat.widget.Toolbar (AndroidX AppCompat library): the framework's own
// Toolbar, with u() (androidx.activity.KindRunnable task 16) showing its overflow menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void u() {
        showOverflowMenu();
    }
}
