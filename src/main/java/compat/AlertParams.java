package compat;

import android.content.Context;

/** The params of a confirm dialog builder: the same as DialogParams under the name its callers use. */
public class AlertParams extends DialogParams {
    public AlertParams(Context context) {
        super(context);
    }
}
