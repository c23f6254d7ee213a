package compat;

import android.content.Context;
import android.content.DialogInterface;

/**
 * What a dialog builder collects before create: title, message and the two buttons with their
 * listeners.
 */
public class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public boolean cancelable = true;

    public DialogParams(Context context) {
        this.context = context;
    }
}
