/*
 * Click callback for ListFragment's controls that picks one of five behaviours by action code:
 * open the bottom sheet, ask for notification or overlay permission, open accessibility settings,
 * or ask for screen capture. Each branch returns right after issuing its request.
 */
package autoclicker.ui;

import android.media.projection.MediaProjectionManager;
import android.view.View;

import com.quavitra.ads.utils.Log;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.fragments.ListFragment;

import app.condition.ScreenUtils;

public final class FragmentClickListener implements View.OnClickListener {
    public final ListFragment fragment;
    public final int action;

    public FragmentClickListener(ListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ListFragment listFragment = fragment;
                try {
                    // showingBottomSheet blocks a second sheet while one call is in progress. The
                    // finally block resets it to false whichever branch ran, including the one
                    // that only logs, so the flag is true only during showBottomSheetDialog
                    // itself.
                    if (listFragment.showingBottomSheet) {
                        Log.e("showBottomSheetDialog: " + listFragment.showingBottomSheet);
                    } else {
                        listFragment.showingBottomSheet = true;
                        ListFragment.showBottomSheetDialog(listFragment, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    listFragment.showingBottomSheet = false;
                }
                return;
            case 1:
                ListFragment.requestNotificationPermission(fragment);
                return;
            case 2:
                ScreenUtils.openAccessibilitySettings(fragment.requireContext());
                return;
            case 3:
                ListFragment.requestOverlayPermission(fragment);
                return;
            // Any action above 3 requests screen capture with REQUEST_MEDIA_PROJECTION, the same
            // code ListActionListener uses.
            default:
                ListFragment captureHost = fragment;
                // getActivity() must be non-null here. The manager is kept on the fragment, and
                // its capture intent is started with the same request code that ListActionListener
                // uses.
                captureHost.mediaProjectionManager = (MediaProjectionManager) captureHost.getActivity().getSystemService("media_projection");
                captureHost.startActivityForResult(captureHost.mediaProjectionManager.createScreenCaptureIntent(), ListFragment.REQUEST_MEDIA_PROJECTION);
                return;
        }
    }
}
