package com.quavitra.javascriptapi.ocrclicker.autoclicker.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.quavitra.ads.utils.PreferenceUtils;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.CodeEditorActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.ImportJobTest;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.MainActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.ScreenCaptureService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;

import app.cache.NodeStore;
import app.cache.ProjectModel;

/** The project list of MainActivity: list and create/edit, delete, export. */
@RunWith(RobolectricTestRunner.class)
public class ListJobTest {
    /** MainActivity as after the user agreed, with its first list load done. */
    public static MainActivity start() {
        PreferenceUtils.setPrefBoolean(RuntimeEnvironment.getApplication(), "isAgreed", true);
        PreferenceUtils.setSettingLong(RuntimeEnvironment.getApplication(), "market_next_time", Long.MAX_VALUE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> !activity.listFragment.refreshLayout.isRefreshing());
        return activity;
    }

    /** Gives the worker threads real time and runs the main looper until done holds. */
    public static void settle(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            LockSupport.parkNanos(10_000_000);
            ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** A finger pulls the list down from its top. */
    public static void pull(ListFragment fragment) {
        View layout = fragment.refreshLayout;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 150, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 300, 0));
        assertTrue(fragment.refreshLayout.isRefreshing());
        settle(() -> !fragment.refreshLayout.isRefreshing());
    }

    /** The titles and types the list rows show. */
    public static String rows(ListFragment fragment) {
        ViewGroup container = (ViewGroup) fragment.recyclerView.getChildAt(0);
        String rows = "";
        for (int i = 0; i < container.getChildCount(); i++) {
            View row = container.getChildAt(i);
            rows += " " + ((TextView) row.findViewById(R.id.tv_title)).getText() + "/" + ((TextView) row.findViewById(R.id.tv_type)).getText();
        }
        return rows.trim();
    }

    static String text(Dialog sheet, int id) {
        return ((TextInputLayout) sheet.findViewById(id)).getEditText().getText().toString();
    }

    static Dialog tapRow(ListFragment fragment, int position) {
        ((ViewGroup) fragment.recyclerView.getChildAt(0)).getChildAt(position).performClick();
        return ShadowDialog.getLatestDialog();
    }

    static void edit(Dialog sheet, String title, int tab, int runType, String number) {
        ((TextInputLayout) sheet.findViewById(R.id.title)).getEditText().setText(title);
        ((ViewGroup) sheet.findViewById(R.id.tab_type)).getChildAt(tab).performClick();
        sheet.findViewById(runType).performClick();
        ((EditText) sheet.findViewById(runType == R.id.rb_count ? R.id.et_count : R.id.et_duration)).setText(number);
        sheet.findViewById(R.id.btn_save).performClick();
    }

    static MainActivity withProjects(String... titles) {
        try (NodeStore store = new NodeStore(RuntimeEnvironment.getApplication(), 1)) {
            for (String t : titles) {
                store.insertProject(t, "Simple", "{}", "", "");
            }
        }
        return start();
    }

    @Test
    public void listCreateEdit() {
        MainActivity activity = withProjects("One", "Two");
        ListFragment fragment = activity.listFragment;
        assertEquals("One/Simple Two/Simple", rows(fragment));

        activity.findViewById(R.id.btn_add).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        edit(sheet, "  ", 1, R.id.rb_count, "3");
        assertTrue("empty title refused", sheet.isShowing());
        assertEquals(activity.getString(R.string.common_tip_invalid_input), ShadowToast.getTextOfLatestToast());
        edit(sheet, "Three", 1, R.id.rb_count, "3");
        assertFalse(sheet.isShowing());
        settle(() -> fragment.items.size() == 3);
        assertEquals("One/Simple Two/Simple Three/Advanced", rows(fragment));
        ProjectModel made = fragment.items.get(2);
        assertEquals("Count", made.getString("runType", ""));
        assertEquals(3, made.getInt(0, "Count"));

        // Edit: the sheet opens filled from the row; JSScript hides the run settings.
        tapRow(fragment, 2).findViewById(R.id.btn_edit).performClick();
        sheet = ShadowDialog.getLatestDialog();
        assertEquals("Three", text(sheet, R.id.title));
        assertTrue(((android.widget.RadioButton) sheet.findViewById(R.id.rb_count)).isChecked());
        edit(sheet, "Script", 2, R.id.rb_duration, "");
        assertEquals(View.GONE, sheet.findViewById(R.id.type_content).getVisibility());
        settle(() -> rows(fragment).endsWith("Script/JSScript"));
        made = fragment.items.get(2);
        assertEquals("Duration", made.getString("runType", ""));
        assertEquals(5, made.getInt(0, "Duration"));
    }

    @Test
    public void deleteWithConfirmation() {
        MainActivity activity = withProjects("One", "Two", "Three");
        ListFragment fragment = activity.listFragment;
        String twoId = fragment.items.get(1).id;
        try (NodeStore nodes = new NodeStore(activity, 0)) {
            nodes.insertNode(twoId, "Click", "Click", "{}", 1, "", "");
        }
        tapRow(fragment, 1).findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, fragment.items.size());

        tapRow(fragment, 1).findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("One/Simple Three/Simple", rows(fragment));
        try (NodeStore store = new NodeStore(activity, 0)) {
            assertEquals(2, store.listProjects().size());
            assertEquals(0, store.countNodes(twoId));
        }

        // Code opens the editor of the row's project.
        tapRow(fragment, 1).findViewById(R.id.btn_code).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(CodeEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(fragment.items.get(1).id, editor.getStringExtra("projectId"));
    }

    @Test
    public void exportCopySendCancel() throws Exception {
        MainActivity activity = withProjects("One", "Two");
        ListFragment fragment = activity.listFragment;
        try (NodeStore nodes = new NodeStore(activity, 0)) {
            nodes.insertNode(fragment.items.get(1).id, "Swipe", "Swipe", "{\"x\":1}", 2, "a", "");
            nodes.insertNode(fragment.items.get(1).id, "Click", "Click", "{}", 1, "", "b");
        }
        tapRow(fragment, 1).findViewById(R.id.btn_export).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        String json = text(sheet, R.id.data);
        assertEquals("Two", new JSONObject(json).getString("title"));
        JSONArray nodes = new JSONObject(json).getJSONArray("nodes");
        assertEquals("Click", nodes.getJSONObject(0).getString("title"));
        assertEquals(2, nodes.getJSONObject(1).getInt("num_index"));
        assertEquals("{\"x\":1}", nodes.getJSONObject(1).getString("data"));

        sheet.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(json, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        sheet.findViewById(R.id.btn_send).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(json, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        sheet.findViewById(R.id.btn_cancel).performClick();
        assertFalse(sheet.isShowing());

        // The copied JSON imports back (Paste, Save) as an equal project.
        ImportJobTest.importText(activity, null);
        pull(fragment);
        tapRow(fragment, 2).findViewById(R.id.btn_export).performClick();
        assertEquals(json, text(ShadowDialog.getLatestDialog(), R.id.data));
    }

    @Test
    public void permissionsAndCapture() {
        MainActivity activity = start();
        ListFragment fragment = activity.listFragment;
        activity.findViewById(R.id.btn_permission).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.permission_denied), fragment.overlayStatusView.getText().toString());
        dialog.findViewById(R.id.btn_overlay).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        dialog.findViewById(R.id.btn_capture).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent());
        assertEquals(ScreenCaptureService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertEquals(activity.getString(R.string.permission_granted), fragment.captureStatusView.getText().toString());
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertNull(fragment.permissionDialog);
        assertNull(fragment.captureStatusView);
    }
}
