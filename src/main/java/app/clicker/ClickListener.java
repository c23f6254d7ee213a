/*
 * One click listener serves several views and uses kind to pick the action, casting target to the
 * type that action needs. Kinds 1–3 finish their activity. Kind 0 finishes the code editor, or
 * asks save-or-exit first if there are unsaved changes. Kind 4 cancels a side sheet, 5 clears a
 * text field, 6 toggles a dropdown, and any other kind toggles password visibility. If target has
 * the wrong type, a ClassCastException is thrown only when the view is clicked.
 */
package app.clicker;

import android.app.Activity;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import builder.DialogBuilder;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.CodeEditorActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.FindTextRectSetActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.LogViewActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.SettingsActivity;

import compat.DialogParams;

import textfield.ClearTextIcon;
import textfield.DropdownIcon;
import textfield.PasswordToggleIcon;

public final class ClickListener implements View.OnClickListener {
    /**
     * Has to match target's runtime type; an unknown value falls to the password-toggle branch.
     */
    public final int kind;
    public final Object target;

    public ClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                CodeEditorActivity codeEditorActivity = (CodeEditorActivity) obj;
                // Without unsaved changes the editor closes at once, reporting RESULT_OK only after
                // a save.
                if (!codeEditorActivity.codeChanged) {
                    if (codeEditorActivity.saved) {
                        codeEditorActivity.setResult(Activity.RESULT_OK);
                    }
                    codeEditorActivity.finish();
                } else {
                    // With unsaved changes, a dialog offers save or exit instead of closing.
                    DialogBuilder dialogBuilder = new DialogBuilder(codeEditorActivity);
                    DialogParams params = (DialogParams) dialogBuilder.params;
                    params.title = params.context.getText(R.string.common_save);
                    // The save and exit buttons share one listener class, told apart by kinds 0
                    // and 1.
                    dialogBuilder.setPositiveButton(R.string.common_save, new CodeEditorDialogListener(codeEditorActivity, 0));
                    dialogBuilder.setNegativeButton(R.string.common_exit, new CodeEditorDialogListener(codeEditorActivity, 1));
                    dialogBuilder.create().show();
                }
                break;
            case 1:
                FindTextRectSetActivity findTextRectSetActivity = (FindTextRectSetActivity) obj;
                findTextRectSetActivity.finish();
                break;
            case 2:
                LogViewActivity logViewActivity = (LogViewActivity) obj;
                logViewActivity.finish();
                break;
            case 3:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                settingsActivity.finish();
                break;
            case 4:
                f6.SheetDialog sideSheetDialog = (f6.SheetDialog) obj;
                // Cancelling needs j to be set, the sheet to be showing and the
                // close-on-outside-touch setting to be true.
                if (sideSheetDialog.j && sideSheetDialog.isShowing()) {
                    if (!sideSheetDialog.l) {
                        // windowCloseOnTouchOutside is read from the theme only once, defaulting
                        // to true. It is cached in k, with l marking the cache as filled, and the
                        // TypedArray is recycled straight after the read.
                        TypedArray obtainStyledAttributes = sideSheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        sideSheetDialog.k = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        sideSheetDialog.l = true;
                    }
                    if (sideSheetDialog.k) {
                        // cancel rather than dismiss, so any cancel listener on the sheet runs.
                        sideSheetDialog.cancel();
                        break;
                    }
                }
                break;
            case 5:
                ClearTextIcon clearTextIcon = (ClearTextIcon) obj;
                EditText editText = clearTextIcon.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    // The field takes focus only if the clicked icon had it, so a click never
                    // moves focus away from some other view.
                    if (view.hasFocus()) {
                        clearTextIcon.editText.requestFocus();
                    }
                    if (text != null) {
                        text.clear();
                    }
                    // Refreshing after the clear lets the icon react to the now-empty text.
                    clearTextIcon.refreshClearIcon();
                    break;
                }
                break;
            case 6:
                ((DropdownIcon) obj).toggleDropdown();
                break;
            default:
                PasswordToggleIcon passwordToggleIcon = (PasswordToggleIcon) obj;
                TextView textView = passwordToggleIcon.textView;
                if (textView != null) {
                    // The caret position is saved before the transformation swap and put back
                    // after it; a negative value, meaning no selection, is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleIcon.textView;
                    // A PasswordTransformationMethod means the text is hidden, so removing it
                    // reveals the text. Any other state, including no method, hides the text.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleIcon.textView.setTransformationMethod(null);
                    } else {
                        passwordToggleIcon.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleIcon.textView.setSelection(selectionEnd);
                    }
                    passwordToggleIcon.refreshToggleIcon();
                    break;
                }
                break;
        }
    }
}
