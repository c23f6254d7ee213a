/*
 * One object implements six callback interfaces, and each callback casts target to the type it
 * needs. Only onApplyWindowInsets reads kind: 8 updates an insets dispatcher, and any other value
 * tracks the status-bar height. The other callbacks cover a value supplier, BaseActivity activity
 * results, dismissing the waiting dialog when a task completes, code-editor menu items and
 * refreshing an icon's accessibility description. A wrong target type fails only when that
 * callback fires.
 */
package app.clicker;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import accessibility.DescriptionUpdater;

import androidx.activity.result.ActivityResultCallback;

import checks.NullChecks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.CheckableImageButton;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.CodeEditorActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.FindTextRectSetActivity;

import geometry.EdgeInsets;

import insets.InsetsDispatcher;
import insets.InsetsGroup;

import java.util.ArrayList;

import k0.z1_2;

import overlay.OverlayController;

import statusbar.StatusBarWatcher;

import supply.ValueSupplier;

import textfield.IconDelegate;

import util.ViewHelper;

import viewcompat.InsetsSource;
import viewcompat.ResultCallback;

import widget.ActionMenuListener;

public final class MultiCallback implements ActivityResultCallback, ActionMenuListener, OnCompleteListener, ValueSupplier, DescriptionUpdater, ResultCallback {
    public final int kind;
    public final Object target;

    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // supply.ValueSupplier
    public final Object get() {
        // Each call returns a new object built around target; nothing is cached between calls.
        return new com.bumptech.glide.b_2((com.bumptech.glide.c_2) this.target);
    }

    @Override // viewcompat.ResultCallback
    public final z1_2 onApplyWindowInsets(View view, z1_2 windowInsetsCompat) {
        switch (this.kind) {
            case 8:
                InsetsDispatcher dispatcher = (InsetsDispatcher) this.target;
                ArrayList arrayList = dispatcher.groups;
                InsetsSource source = windowInsetsCompat.a;
                // The same two type masks are combined twice: once for the current insets and once
                // for the values that ignore visibility.
                EdgeInsets insets = EdgeInsets.max(source.getInsets(519), source.getInsets(64));
                EdgeInsets stableInsets = EdgeInsets.max(source.getInsetsIgnoringVisibility(519), source.getInsetsIgnoringVisibility(64));
                // The groups are walked only when either combined value differs from the cached
                // one. The cache is updated first, so repeated identical insets do no work.
                if (!insets.equals(dispatcher.lastInsets) || !stableInsets.equals(dispatcher.lastStableInsets)) {
                    dispatcher.lastInsets = insets;
                    dispatcher.lastStableInsets = stableInsets;
                    // The groups are visited from the last one back to the first.
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        ArrayList entries = ((InsetsGroup) arrayList.get(size)).entries;
                        int last = entries.size() - 1;
                        if (last >= 0) {
                            throw com.google.android.gms.internal.mlkit_vision_text_common.a_2.g(last, entries);
                        }
                    }
                }
                break;
            default:
                StatusBarWatcher watcher = (StatusBarWatcher) this.target;
                NullChecks.checkParameter(view, "<unused var>");
                // Only the top system-window inset is used. A change is logged with the old and
                // new heights and stored; an equal height is ignored.
                int top = windowInsetsCompat.a.getSystemWindowInsets().top;
                OverlayController controller = watcher.controller;
                if (controller.statusBarHeight != top) {
                    controller.getLogger().log("System--StatusBar---old-(" + controller.statusBarHeight + "),new-(" + top + "))");
                    controller.statusBarHeight = top;
                    break;
                }
                break;
        }
        // Both branches hand back the insets they received, unconsumed.
        return windowInsetsCompat;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        BaseActivity baseActivity = (BaseActivity) this.target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        baseActivity.getClass();
        // Any code other than RESULT_OK, or a result without an Intent, is ignored. The data
        // read is not kept.
        if (result.resultCode == Activity.RESULT_OK) {
            Intent intent = result.data;
            if (intent != null) {
                intent.getData();
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        ((FindTextRectSetActivity) ((BaseActivity) this.target)).dismissDialog();
    }

    @Override // widget.ActionMenuListener
    public final boolean onMenuItemClick(MenuItem item) {
        CodeEditorActivity codeEditorActivity = (CodeEditorActivity) this.target;
        // Save clears codeChanged and sets saved, so a later back click in the editor reports
        // RESULT_OK.
        if (item.getItemId() == R.id.action_save) {
            // The order is: show the waiting dialog, update the flags, run saveCodeClick() in the
            // page already loaded in the WebView, then show the success toast.
            codeEditorActivity.showDialog();
            codeEditorActivity.codeChanged = false;
            codeEditorActivity.saved = true;
            codeEditorActivity.webView.loadUrl("javascript:saveCodeClick();");
            codeEditorActivity.showToast(R.string.tip_save_success);
        } else if (item.getItemId() == R.id.action_document) {
            com.bumptech.glide.ExternalIntents.openUrl(codeEditorActivity, "https://www.help.example/topic_detail/0781.html?showmode=simple");
        }
        // Returns true for every item, so the click counts as handled even when neither id
        // matches.
        return true;
    }

    @Override // accessibility.DescriptionUpdater
    public final void updateDescription() {
        CheckableImageButton checkableImageButton = ((IconDelegate) this.target).iconButton;
        // The button's own current description is read back and applied again through ViewHelper.
        ViewHelper.applyDescription(checkableImageButton, checkableImageButton.getContentDescription());
    }
}
