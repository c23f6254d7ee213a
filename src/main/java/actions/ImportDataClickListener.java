package actions;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.autoclicker.actions.ScriptToggleClickListener;
import app.clicker.BaseActivity;
import dialogs.BaseDialog;

/**
 * Save button of the import sheet: hands the activity, the data field and the sheet to the
 * import (ScriptToggleClickListener mode 1), which shows the busy dialog and imports on a thread.
 */
public final class ImportDataClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final TextInputLayout inputLayout;
    public final BaseDialog dialog;

    public ImportDataClickListener(BaseActivity activity, TextInputLayout inputLayout, BaseDialog dialog) {
        this.activity = activity;
        this.inputLayout = inputLayout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        new ScriptToggleClickListener(activity, inputLayout, dialog).onClick(view);
    }
}
