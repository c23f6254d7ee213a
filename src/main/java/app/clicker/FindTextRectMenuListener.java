/*
 * One object serves three unrelated callbacks, and owner and payload mean different things in
 * each. For menu clicks they are a FindTextRectSetActivity and the node being edited; for cancel,
 * an EffectOperation and a follow-up step; for Task completion, a ScreenCaptureService and its
 * captured bitmap. Each callback casts the pair without checks, so the constructor arguments must
 * match the interface the instance is registered under.
 */
package app.clicker;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.ScreenCaptureService;

import toolbar.ActionMenuListener;

import app.cache.NodeModel;
import app.condition.OcrSession;
import app.condition.ScreenUtils;
import effects.EffectOperation;
import signal.CancelListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class FindTextRectMenuListener implements ActionMenuListener, OnCompleteListener, CancelListener {
    public final Object owner;
    public final Object payload;

    public FindTextRectMenuListener(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override // toolbar.ActionMenuListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.FindTextRectSetActivity activity = (com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.FindTextRectSetActivity) this.owner;
        NodeModel nodeModel = (NodeModel) this.payload;
        if (menuItem.getItemId() == R.id.item_save) {
            // The save item normalizes the typed rect; an empty result shows an error toast and
            // returns false, leaving the node unchanged.
            String rect = ScreenUtils.normalizeRect(activity.rectInput.getEditText().getText().toString());
            if (TextUtils.isEmpty(rect)) {
                activity.showToast(R.string.tip_input_find_text_by_rect_error);
                return false;
            }
            JSONObject jsonObject = new JSONObject();
            // A JSONException here only leaves the key out; the merge and save below still run.
            try {
                jsonObject.put("find_text_by_rect", rect);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Merged into the node's existing data, then written under the node's key and the
            // activity's project id.
            nodeModel.data = ScreenUtils.mergeJson(jsonObject.toString(), nodeModel.data);
            activity.nodeStore.updateNode(activity.projectId, nodeModel.key, nodeModel.data);
            activity.showToast(R.string.tip_save_success);
        } else if (menuItem.getItemId() == R.id.item_switch_ocr_result) {
            // Toggles the OCR result overlay.
            if (activity.ocrResultView.getVisibility() == View.VISIBLE) {
                activity.ocrResultView.setVisibility(View.GONE);
            } else {
                activity.ocrResultView.setVisibility(View.VISIBLE);
            }
        } else if (menuItem.getItemId() == R.id.item_all_screen) {
            // Presets write left,top,right,bottom as fractions of the screen: 0,0,1,1 is the whole
            // screen, 0,0,0.5,1 the left half, and 0.25,0.25,0.75,0.75 the middle half in each
            // direction.
            activity.rectInput.getEditText().setText("0,0,1,1");
        } else if (menuItem.getItemId() == R.id.item_left) {
            activity.rectInput.getEditText().setText("0,0,0.5,1");
        } else if (menuItem.getItemId() == R.id.item_right) {
            activity.rectInput.getEditText().setText("0.5,0,1,1");
        } else if (menuItem.getItemId() == R.id.item_top) {
            activity.rectInput.getEditText().setText("0,0,1,0.5");
        } else if (menuItem.getItemId() == R.id.item_bottom) {
            activity.rectInput.getEditText().setText("0,0.5,1,1");
        } else if (menuItem.getItemId() == R.id.item_top_left) {
            activity.rectInput.getEditText().setText("0,0,0.5,0.5");
        } else if (menuItem.getItemId() == R.id.item_top_right) {
            activity.rectInput.getEditText().setText("0.5,0,1,0.5");
        } else if (menuItem.getItemId() == R.id.item_bottom_left) {
            activity.rectInput.getEditText().setText("0,0.5,0.5,1");
        } else if (menuItem.getItemId() == R.id.item_bottom_right) {
            activity.rectInput.getEditText().setText("0.5,0.5,1,1");
        } else if (menuItem.getItemId() == R.id.item_center) {
            activity.rectInput.getEditText().setText("0.25,0.25,0.75,0.75");
        }
        // Every other path, including item ids not matched above, reports the item as handled.
        return true;
    }

    @Override // signal.CancelListener
    public void onCancel() {
        EffectOperation operation = (EffectOperation) this.owner;
        androidx.fragment.app.CancelStep callback = (androidx.fragment.app.CancelStep) this.payload;
        // The operation is cancelled before the follow-up step runs.
        operation.cancel();
        callback.run();
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        ScreenCaptureService screenCaptureService = (ScreenCaptureService) this.owner;
        Bitmap bitmap = (Bitmap) this.payload;
        // onComplete fires whether the task succeeded or failed, so the service's processing flag
        // is cleared either way.
        screenCaptureService.processing = false;
        // The check keeps an already released bitmap from being recycled a second time.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        OcrSession.getInstance().updateOverlay(null, -1.0f, -1.0f);
    }
}
