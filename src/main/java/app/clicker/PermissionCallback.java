/*
 * Shares one class among several callbacks, most of them chosen by kind. Kinds 4–7 forward
 * started, ended, cancelled and paused transition events, and any other kind forwards resumed. get
 * checks, only on SDK level 34, whether a hardware bitmap copy fails. The insets callback sets a
 * view's top padding. The activity result logs whether overlay permission was granted. OCR
 * failures are logged under a tag chosen by kind.
 */
package app.clicker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.MainActivity;

import k0.z1_2;

import supply.ValueSupplier;

import textfield.TextFieldCallback;

import transition.AnimatedTransition;
import transition.ListenerAction;
import transition.TransitionObserver;

import viewcompat.ResultCallback;

public final class PermissionCallback implements ResultCallback, OnFailureListener, ValueSupplier, ListenerAction, TextFieldCallback, ActivityResultCallback {
    public final int kind;

    public PermissionCallback(MainActivity mainActivity) {
        // The activity argument is not kept; kind is 0, so onApply reports resumed and onFailure
        // uses the screen-capture tag.
        this.kind = 0;
    }

    public PermissionCallback(int i) {
        this.kind = i;
    }

    @Override // transition.ListenerAction
    public final void onApply(TransitionObserver observer, AnimatedTransition transition) {
        switch (this.kind) {
            case 4:
                observer.onTransitionStarted(transition);
                break;
            case 5:
                observer.onTransitionEnded(transition);
                break;
            case 6:
                observer.onTransitionCancelled(transition);
                break;
            case 7:
                observer.onTransitionPaused();
                break;
            default:
                observer.onTransitionResumed();
                break;
        }
    }

    @Override // supply.ValueSupplier
    public final Object get() {
        // On any SDK level other than 34, the method returns Boolean false without probing.
        if (Build.VERSION.SDK_INT != 34) {
            return false;
        }
        Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        // A 1x1 ALPHA_8 bitmap is copied to HARDWARE config; Bitmap.copy returns null when the
        // conversion fails, which makes the result true. Both bitmaps are recycled afterwards.
        Bitmap copy = createBitmap.copy(Bitmap.Config.HARDWARE, false);
        createBitmap.recycle();
        boolean z = copy == null;
        // The result is logged only when verbose logging is enabled for this tag.
        if (android.util.Log.isLoggable("GainmapWorkaroundCalc", android.util.Log.VERBOSE)) {
            android.util.Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + z);
        }
        if (copy != null) {
            copy.recycle();
        }
        return z;
    }

    @Override // viewcompat.ResultCallback
    public final z1_2 onApplyWindowInsets(View view, z1_2 windowInsetsCompat) {
        try {
            // Left, right and bottom padding are reset to 0, and only the top inset of the mask is
            // applied. Any failure is printed and the insets are still returned unconsumed.
            view.setPadding(0, windowInsetsCompat.a.getInsets(647).top, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return windowInsetsCompat;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Every result code other than RESULT_OK is logged as denied.
        if (((androidx.activity.result.ActivityResult) obj).resultCode == Activity.RESULT_OK) {
            com.quavitra.ads.utils.Log.i("Overlay permission granted");
        } else {
            com.quavitra.ads.utils.Log.i("Overlay permission denied");
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 1:
                // Kind 1 logs under the FindTextRectSetActivity tag; every other kind, 0 included,
                // logs under ScreenCaptureService.
                android.util.Log.e("FindTextRectSetActivity", "OCR Failed: " + exc.getMessage());
                break;
            default:
                android.util.Log.e("ScreenCaptureService", "OCR Failed: " + exc.getMessage());
                break;
        }
    }
}
