/*
 * Click handler for DialogHostActivity's dialog, reaching the activity through owner.b, which
 * holds the BackgroundTask whose host is that activity. Mode 0 deletes the activity's current node
 * from the store and removes its on-screen markers. Mode 2 stops the clicker and screen-capture
 * services, and mode 1 and all other modes only close. Every mode dismisses the dialog and
 * finishes the activity.
 */
package app.clicker;

import android.content.DialogInterface;
import android.content.Intent;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.DialogHostActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.ScreenCaptureService;

import androidx.activity.KindRunnable;

import app.cache.NodeStore;
import ocr.text.TextElement;
import registry.ObjectRegistry;

public final class DialogHostClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final KindRunnable owner;

    public DialogHostClickListener(KindRunnable owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                // The activity's node must already be set; its id and type drive both the row
                // deletion and the marker keys.
                BackgroundTask backgroundTask = (BackgroundTask) this.owner.b;
                NodeStore nodeStore = null;
                try {
                    nodeStore = new NodeStore(((DialogHostActivity) backgroundTask.host).getApplicationContext(), 0);
                    nodeStore.deleteNode(((DialogHostActivity) backgroundTask.host).node.id);
                    // Marker keys are the stored type plus the id: a Click or Condition node with
                    // id 7 uses Click_7 or Condition_7, while a Swipe has two markers, Swipe1_7
                    // and Swipe2_7. The type test ignores case, but the key keeps the stored
                    // spelling. Other types have no markers removed.
                    if (((DialogHostActivity) backgroundTask.host).node.type.equalsIgnoreCase("Click")) {
                        ((TextElement) ObjectRegistry.get(((DialogHostActivity) backgroundTask.host).node.type + "_" + ((DialogHostActivity) backgroundTask.host).node.id)).remove();
                    } else if (((DialogHostActivity) backgroundTask.host).node.type.equalsIgnoreCase("Swipe")) {
                        ((TextElement) ObjectRegistry.get(((DialogHostActivity) backgroundTask.host).node.type + "1_" + ((DialogHostActivity) backgroundTask.host).node.id)).remove();
                        ((TextElement) ObjectRegistry.get(((DialogHostActivity) backgroundTask.host).node.type + "2_" + ((DialogHostActivity) backgroundTask.host).node.id)).remove();
                    } else if (((DialogHostActivity) backgroundTask.host).node.type.equalsIgnoreCase("Condition")) {
                        ((TextElement) ObjectRegistry.get(((DialogHostActivity) backgroundTask.host).node.type + "_" + ((DialogHostActivity) backgroundTask.host).node.id)).remove();
                    }
                    ((DialogHostActivity) backgroundTask.host).showToast(R.string.common_tip_opt_success);
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable th) {
                    if (nodeStore != null) {
                        nodeStore.close();
                    }
                    throw th;
                }
                // The store is closed before the dialog is dismissed, and a caught Exception still
                // reaches the dismiss and finish below.
                if (nodeStore != null) {
                    nodeStore.close();
                }
                dialogInterface.dismiss();
                ((DialogHostActivity) backgroundTask.host).finish();
                return;
            case 1:
                dialogInterface.dismiss();
                ((DialogHostActivity) ((BackgroundTask) this.owner.b).host).finish();
                return;
            case 2:
                // Both services are stopped before the dialog closes and the activity finishes.
                Intent clickerIntent = new Intent((DialogHostActivity) ((BackgroundTask) this.owner.b).host, AutoClickerService.class);
                ((DialogHostActivity) ((BackgroundTask) this.owner.b).host).stopService(clickerIntent);
                Intent captureIntent = new Intent((DialogHostActivity) ((BackgroundTask) this.owner.b).host, ScreenCaptureService.class);
                ((DialogHostActivity) ((BackgroundTask) this.owner.b).host).stopService(captureIntent);
                dialogInterface.dismiss();
                ((DialogHostActivity) ((BackgroundTask) this.owner.b).host).finish();
                return;
            default:
                dialogInterface.dismiss();
                ((DialogHostActivity) ((BackgroundTask) this.owner.b).host).finish();
                return;
        }
    }
}
