/*
 * Click handler for the code editor's leave dialog: mode 0 saves and then leaves, and any other
 * mode leaves without saving.
 */
package app.clicker;

import android.app.Activity;
import android.content.DialogInterface;

public final class CodeEditorDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.CodeEditorActivity activity;

    public CodeEditorDialogListener(com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.CodeEditorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                dialogInterface.dismiss();
                com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.CodeEditorActivity activity = this.activity;
                activity.prepareSave();
                // Set before the page script is asked to save, so that saveCode in the bridge,
                // which the script calls back, finishes the activity once the write succeeds.
                activity.exitAfterSave = true;
                activity.webView.loadUrl("javascript:saveCodeClick();");
                return;
            default:
                dialogInterface.dismiss();
                com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.CodeEditorActivity editor = this.activity;
                // RESULT_OK is reported only if an earlier save succeeded; otherwise the caller
                // gets the activity's default result.
                if (editor.saved) {
                    editor.setResult(Activity.RESULT_OK);
                }
                editor.finish();
                return;
        }
    }
}
