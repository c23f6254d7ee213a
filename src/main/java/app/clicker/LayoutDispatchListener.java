/*
 * Runs one of five layout-time jobs chosen by the kind code given at construction, on the target
 * object passed with it. Kind 0 starts text recognition on the captured screen bitmap once the
 * result view has its measured size. Kinds 1 and 2 show a menu popup again or dismiss it depending
 * on its anchor view. Kind 3 opens a spinner's dropdown. Any other kind keeps a dropdown popup
 * sized to its spinner while the spinner is visible. Kinds 0 and 3 unregister themselves on their
 * first call, while the others run on every layout pass. The target must be of the type its kind
 * casts it to, or the switch throws ClassCastException.
 */
package app.clicker;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.internal.mlkit_vision_common.zzms;
import com.google.android.gms.internal.mlkit_vision_common.zzmu;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.FindTextRectSetActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.ScreenCaptureService;

import a7.a_2;

import i.MenuPopup;
import menus.MenuItemHolder;
import i.CascadingMenuPopup;

import j.ModalListPopupWindow;
import j.DropdownPopup;
import j.PopupSpinner;

import java.util.ArrayList;

public final class LayoutDispatchListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Selects the switch branch in onGlobalLayout; 0 to 3 are explicit cases and every other value
     * falls to the dropdown branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must match kind.
     */
    public final Object target;

    public LayoutDispatchListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                FindTextRectSetActivity findTextRectSetActivity = (FindTextRectSetActivity) target;
                // Unregistering first means later layout passes cannot start a second recognition
                // on the same bitmap.
                findTextRectSetActivity.resultView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Read after layout, so these are the measured size of the view, passed on with
                // the image values to the success listener.
                int width = findTextRectSetActivity.resultView.getWidth();
                int height = findTextRectSetActivity.resultView.getHeight();
                Log.d("resultView", "宽度: " + width + " 高度: " + height);
                // A null bitmap fails inside the try at the latest when its height is read, and so
                // ends at the failure tip below.
                Bitmap bitmap = ScreenCaptureService.capturedBitmap;
                try {
                    findTextRectSetActivity.showLoading();
                    // Taken before the image is wrapped and passed into the logging call that
                    // follows.
                    final long elapsedRealtime = SystemClock.elapsedRealtime();
                    final a_2 image = new a_2(bitmap);
                    final int bitmapHeight = bitmap.getHeight();
                    final int bitmapWidth = bitmap.getWidth();
                    final int allocationByteCount = bitmap.getAllocationByteCount();
                    // ML Kit input image usage logging
                    zzmu.zza(zzms.zzb("vision-common"), -1, 1, elapsedRealtime, bitmapHeight, bitmapWidth, allocationByteCount, 0);
                    float imageWidth = image.b;
                    float imageHeight = image.c;
                    // process returns a Task, so these listeners run later; the complete listener
                    // runs after either success or failure.
                    findTextRectSetActivity.textRecognizer.process(image)
                            .addOnSuccessListener(new FindTextRectSuccessListener(findTextRectSetActivity, imageWidth, imageHeight, width, height))
                            .addOnFailureListener(new PermissionCallback(1))
                            .addOnCompleteListener(new MultiCallback(findTextRectSetActivity, 2));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Only failures thrown while setting up the call get here; a failed
                    // recognition goes to the failure listener instead.
                    findTextRectSetActivity.showTip(R.string.common_tip_opt_fail);
                }
                return;
            case 1:
                CascadingMenuPopup menuPopup = (CascadingMenuPopup) target;
                ArrayList arrayList = menuPopup.menuHolders;
                // Nothing happens unless the popup is showing and holds at least one window.
                if (menuPopup.isShowing() && arrayList.size() > 0) {
                    // The modal flag of the first window alone decides for all of them.
                    if (!((MenuItemHolder) arrayList.get(0)).window.modal) {
                        View anchor = menuPopup.anchor;
                        if (anchor != null && anchor.isShown()) {
                            int size = arrayList.size();
                            // show is called again on every held window while the anchor is still
                            // on screen.
                            for (int index = 0; index < size; index++) {
                                ((MenuItemHolder) arrayList.get(index)).window.show();
                            }
                            return;
                        }
                        // A missing or hidden anchor dismisses the whole popup, not just one
                        // window.
                        menuPopup.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                MenuPopup standardPopup = (MenuPopup) target;
                ModalListPopupWindow popupWindow = standardPopup.popup;
                // Modal popups, and popups that are not showing, are left as they are.
                if (standardPopup.isShowing() && !popupWindow.modal) {
                    View shownAnchor = standardPopup.anchor;
                    if (shownAnchor == null || !shownAnchor.isShown()) {
                        standardPopup.dismiss();
                        return;
                    } else {
                        popupWindow.show();
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                PopupSpinner spinner = (PopupSpinner) target;
                // The dropdown is shown only when the internal popup is not already open, so a
                // repeated call does not show it twice.
                if (!spinner.getInternalPopup().isShowing()) {
                    spinner.dropdown.show(spinner.getTextDirection(), spinner.getTextAlignment());
                }
                // The observer can be null here, so removal is guarded.
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                return;
            default:
                // This branch stays registered and checks the spinner again on each layout pass.
                DropdownPopup dropdownPopup = (DropdownPopup) target;
                View spinnerView = dropdownPopup.spinner;
                // getGlobalVisibleRect also writes the visible area into visibleRect; false
                // means no part of the view is on screen, so the popup is dismissed.
                if (spinnerView.isAttachedToWindow() && spinnerView.getGlobalVisibleRect(dropdownPopup.visibleRect)) {
                    // The width is matched before show, so the popup opens at the spinner's
                    // current width.
                    dropdownPopup.matchSpinnerWidth();
                    dropdownPopup.show();
                } else {
                    dropdownPopup.dismiss();
                }
                return;
        }
    }
}
