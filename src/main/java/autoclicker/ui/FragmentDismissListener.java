/*
 * Dismiss callback for the fragment's permission dialog: it clears the dialog reference and the
 * three status views, so code that checks them for null, such as ListActionListener's capture
 * check, treats them as gone.
 */
package autoclicker.ui;

import android.content.DialogInterface;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.fragments.ListFragment;

public final class FragmentDismissListener implements DialogInterface.OnDismissListener {
    public final ListFragment fragment;

    public FragmentDismissListener(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        fragment.permissionDialog = null;
        fragment.accessibilityStatusView = null;
        fragment.overlayStatusView = null;
        fragment.captureStatusView = null;
    }
}
