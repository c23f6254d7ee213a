package bottomsheet;

import android.content.Context;
import android.view.Gravity;

/** A sheet dialog (f6.i_2) on the bottom edge. */
public class BottomSheetDialog extends f6.i_2 {
    public BottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId, Gravity.BOTTOM);
    }
}
