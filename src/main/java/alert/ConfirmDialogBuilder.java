package alert;

import android.content.Context;

import builder.DialogBuilder;

/** builder.DialogBuilder under the name the confirm dialogs use; its params are compat.AlertParams. */
public class ConfirmDialogBuilder extends DialogBuilder {
    public ConfirmDialogBuilder(Context context) {
        super(context);
    }
}
