/*
 * Click callback for a project's actions, with the mode fixed by which constructor built it.
 * Starting checks overlay permission, the accessibility service and, for Advanced or JSScript
 * projects, notification permission and screen capture, then saves the project id and starts
 * AutoClickerService. Exporting reads the project and its nodes from NodeStore, builds JSON text
 * and shows it in a sheet with copy, send and cancel buttons.
 */
package autoclicker.ui;

import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.quavitra.ads.utils.PreferenceUtils;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.fragments.ListFragment;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoAccessibilityService;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.ScreenCaptureService;

import app.clicker.BaseActivity;
import app.cache.NodeModel;
import app.cache.NodeStore;
import app.cache.ProjectModel;
import app.condition.ClipboardClickListener;
import app.condition.ScreenUtils;

import dialogs.BaseDialog;
import sidesheet.SideSheetDialog;
import bottomsheet.BottomSheetDialog;
import permission.PermissionManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

// Mode 0 starts the project, mode 1 shows its export as JSON
public final class ListActionListener implements View.OnClickListener {
    /**
     * 0 comes from the constructor taking the project before the dialog, 1 from the one taking the
     * dialog before the project; the two constructors differ only in parameter order.
     */
    public final int mode;

    public final ListFragment fragment;
    public final ProjectModel project;
    public final BaseDialog dialog;

    public ListActionListener(ListFragment fragment, ProjectModel project, BaseDialog dialog) {
        this.mode = 0;
        this.fragment = fragment;
        this.project = project;
        this.dialog = dialog;
    }

    public ListActionListener(ListFragment fragment, BaseDialog dialog, ProjectModel project) {
        this.mode = 1;
        this.fragment = fragment;
        this.dialog = dialog;
        this.project = project;
    }

    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:
                // Each missing overlay, accessibility or notification requirement opens its
                // request and returns without dismissing the dialog, so the user can tap again
                // after granting it.
                if (!Settings.canDrawOverlays(fragment.requireContext())) {
                    ListFragment.requestOverlayPermission(fragment);
                    return;
                }
                if (!AutoAccessibilityService.isEnabled()) {
                    ScreenUtils.openAccessibilitySettings(fragment.requireContext());
                    return;
                }
                String type = project.type;
                // Only Advanced and JSScript types, compared case-insensitively, use screen
                // capture; any other type stops ScreenCaptureService instead.
                if ("Advanced".equalsIgnoreCase(type) || "JSScript".equalsIgnoreCase(type)) {
                    if (Build.VERSION.SDK_INT >= 33 && !PermissionManager.getInstance().hasNotificationPermission(fragment.requireContext(), true)) {
                        ListFragment.requestNotificationPermission(fragment);
                        return;
                    } else if (!ScreenCaptureService.isRunning() && (fragment.captureStatusView == null || !fragment.getString(R.string.permission_granted).equalsIgnoreCase(fragment.captureStatusView.getText().toString()))) {
                        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) fragment.getActivity().getSystemService("media_projection");
                        fragment.mediaProjectionManager = mediaProjectionManager;
                        fragment.startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), ListFragment.REQUEST_MEDIA_PROJECTION);
                    }
                } else {
                    fragment.getActivity().stopService(new Intent(fragment.getActivity(), ScreenCaptureService.class));
                }
                String projectId = project.id;
                Intent intent = new Intent(fragment.getActivity(), AutoClickerService.class);
                try {
                    // The intent carries no project extra; the id is handed over through the
                    // project_id preference.
                    PreferenceUtils.setPrefString(fragment.requireContext(), "project_id", projectId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Without the notification permission the service is started in the background
                    if (Build.VERSION.SDK_INT >= 33 && !PermissionManager.getInstance().hasNotificationPermission(fragment.requireContext(), true)) {
                        fragment.getActivity().startService(intent);
                    } else {
                        intent.putExtra("isNotification", true);
                        fragment.getActivity().startForegroundService(intent);
                    }
                } catch (Exception e) {
                    // If either start throws, a plain startService is tried once, and an exception
                    // from that call is not caught here.
                    e.printStackTrace();
                    fragment.getActivity().startService(intent);
                }
                // The dialog closes only after a start attempt; the early returns above leave it
                // open.
                dialog.dismiss();
                return;
            case 1:
                // Closes the list dialog first; exportDialog below is a new sheet.
                dialog.dismiss();

                BaseActivity activity = (BaseActivity)fragment.getActivity();
                ProjectModel project = this.project;

                // Stays empty when reading or serializing fails, so the sheet then shows an empty
                // field.
                String exportText = "";

                LayoutInflater inflater = LayoutInflater.from(activity);
                View dialogView;
                BaseDialog exportDialog;

                // Landscape uses a side sheet with its own layout; both layouts must contain the
                // data, btn_copy, btn_send and btn_cancel ids used below.
                if (ScreenUtils.isLandscape(activity)) {
                    exportDialog = new SideSheetDialog(activity, R.style.Theme_Material3_DayNight_SideSheetDialog);
                    dialogView = inflater.inflate(R.layout.bottom_sheet_export_data_slide, null);
                } else {
                    exportDialog = new BottomSheetDialog(activity, R.style.Theme_Material3_DayNight_BottomSheetDialog);
                    dialogView = inflater.inflate(R.layout.bottom_sheet_export_data_bottom, null);
                }

                // try-with-resources closes the store even when listing or JSON building throws.
                try (NodeStore db = new NodeStore(activity, 0)) {
                    ArrayList<NodeModel> nodes = db.listNodes(project.id);
                    // Example: a project with two nodes gives an object with data, title, type,
                    // arg1, arg2 and a nodes array of two objects, each also carrying num_index.
                    JSONObject exportJson = new JSONObject();
                    exportJson.put("data", project.data);
                    exportJson.put("title", project.title);
                    exportJson.put("type", project.type);
                    exportJson.put("arg1", project.arg1);
                    exportJson.put("arg2", project.arg2);

                    JSONArray nodeArray = new JSONArray();
                    for (NodeModel node : nodes) {
                        JSONObject nodeObject = new JSONObject();
                        nodeObject.put("data", node.data);
                        nodeObject.put("title", node.title);
                        nodeObject.put("num_index", node.numIndex);
                        nodeObject.put("type", node.type);
                        nodeObject.put("arg1", node.arg1);
                        nodeObject.put("arg2", node.arg2);
                        nodeArray.put(nodeObject);
                    }
                    exportJson.put("nodes", nodeArray);
                    exportText = exportJson.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                TextInputLayout inputLayout = dialogView.findViewById(R.id.data);
                inputLayout.getEditText().setText(exportText);
                // Copy and send share the same input layout and differ only by action 0 or 1.
                dialogView.findViewById(R.id.btn_copy).setOnClickListener(new ClipboardClickListener(activity, inputLayout, 0));
                dialogView.findViewById(R.id.btn_send).setOnClickListener(new ClipboardClickListener(activity, inputLayout, 1));
                dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new DismissClickListener(exportDialog, 2));

                exportDialog.setContentView(dialogView);
                // Not cancelable, so back presses and outside taps leave it open; btn_cancel
                // dismisses it.
                exportDialog.setCancelable(false);
                exportDialog.show();
                return;
        }
    }
}
