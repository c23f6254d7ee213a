/*
 * Handles a button beside a text field: depending on action, it copies the field's text to the
 * system clipboard, shares it, or replaces it with the clipboard's first text item. Outcomes are
 * reported through the host activity's toasts.
 */
package app.condition;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import app.clicker.BaseActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;

/**
 * action 0 copies the field's text, 1 passes it to com.bumptech.glide.ExternalIntents.shareText,
 * and any other value pastes into the field.
 */
public final class ClipboardClickListener implements View.OnClickListener {

    public final int action;
    public final BaseActivity host;
    public final TextInputLayout inputLayout;

    public ClipboardClickListener(BaseActivity host, TextInputLayout inputLayout, int action) {
        this.action = action;
        this.host = host;
        this.inputLayout = inputLayout;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // Copy the field's text to the clipboard.
                try {
                    // A null clipboard service is reported with the failure toast rather than
                    // thrown.
                    ClipboardManager clipboard = (ClipboardManager) host.getSystemService("clipboard");
                    ClipData clip = ClipData.newPlainText("data", inputLayout.getEditText().getText().toString());
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                        host.showToast(R.string.common_tip_opt_success);
                    } else {
                        host.showToast(R.string.common_tip_opt_fail);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    host.showToast(R.string.common_tip_opt_fail);
                }
                return;
            case 1:
                // This path never touches the clipboard and shows no toast of its own.
                com.bumptech.glide.ExternalIntents.shareText(host, inputLayout.getEditText().getText().toString());
                return;
            default:
                // Paste the clipboard's first item into the field.
                try {
                    ClipboardManager clipboard = (ClipboardManager) host.getSystemService("clipboard");
                    // When there is no clipboard service or no primary clip, the failure toast is
                    // shown.
                    if (clipboard != null && clipboard.hasPrimaryClip()) {
                        ClipData clip = clipboard.getPrimaryClip();
                        // A clip with zero items falls through silently: the field is not changed
                        // and no toast is shown.
                        if (clip != null && clip.getItemCount() > 0) {
                            // getText returns null for an item without text, such as a URI-only
                            // item, and that case shows the failure toast.
                            CharSequence text = clip.getItemAt(0).getText();
                            if (text != null) {
                                // setText replaces the whole field rather than inserting at the
                                // cursor.
                                inputLayout.getEditText().setText(text);
                            } else {
                                host.showToast(R.string.common_tip_opt_fail);
                            }
                        }
                    } else {
                        host.showToast(R.string.common_tip_opt_fail);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    host.showToast(R.string.common_tip_opt_fail);
                }
                return;
        }
    }
}
