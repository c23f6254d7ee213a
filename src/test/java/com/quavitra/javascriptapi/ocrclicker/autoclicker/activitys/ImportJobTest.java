package com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.Window;
import android.widget.PopupMenu;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.fragments.ListJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.cache.NodeModel;
import app.cache.NodeStore;
import app.cache.ProjectModel;

/** MainActivity's menu: help, settings, and importing a project from JSON. */
@RunWith(RobolectricTestRunner.class)
public class ImportJobTest {
    static final String DEMO = "{\"title\":\"Demo\",\"type\":\"Simple\",\"data\":\"{}\",\"arg1\":\"\",\"arg2\":\"\",\"nodes\":"
            + "\"[{\\\"title\\\":\\\"Click\\\",\\\"type\\\":\\\"Click\\\",\\\"data\\\":\\\"{\\\\\\\"x\\\\\\\":0.5,\\\\\\\"y\\\\\\\":0.5}\\\",\\\"num_index\\\":1}]\"}";

    /** Picks an item of the activity's options menu. */
    public static void menu(MainActivity activity, int id) {
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        activity.onCreateOptionsMenu(menu);
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(id));
    }

    /** Opens the import sheet from the menu, fills its field (null: Paste) and saves; answers the sheet. */
    public static Dialog importText(MainActivity activity, String text) {
        menu(activity, R.id.item_import_data);
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText field = ((TextInputLayout) sheet.findViewById(R.id.data)).getEditText();
        if (text == null) {
            sheet.findViewById(R.id.btn_paste).performClick();
        } else {
            field.setText(text);
        }
        sheet.findViewById(R.id.btn_save).performClick();
        assertTrue("busy dialog", activity.dialog.isShowing());
        ListJobTest.settle(() -> activity.dialog == null);
        return sheet;
    }

    static ArrayList<ProjectModel> projects(Context context) {
        try (NodeStore store = new NodeStore(context, 1)) {
            return store.listProjects();
        }
    }

    @Test
    public void menuAndImport() {
        MainActivity activity = ListJobTest.start();
        String invalid = activity.getString(R.string.common_tip_invalid_input);

        menu(activity, R.id.item_help_support);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        menu(activity, R.id.item_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Empty input: the tip, nothing stored, the sheet stays.
        Dialog sheet = importText(activity, "");
        assertEquals(invalid, ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.btn_cancel).performClick();
        assertFalse(sheet.isShowing());

        // Not JSON, then JSON without nodes: the tip; the project row of the latter stays.
        importText(activity, "not json");
        assertEquals(invalid, ShadowToast.getTextOfLatestToast());
        assertTrue(projects(activity).isEmpty());
        importText(activity, "{\"title\":\"Bare\",\"type\":\"Simple\"}");
        assertEquals(invalid, ShadowToast.getTextOfLatestToast());
        assertEquals("Bare", projects(activity).get(0).title);

        // Pasted from the clipboard and saved: project and node stored, the sheet closes.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("data", DEMO));
        sheet = importText(activity, null);
        assertEquals(activity.getString(R.string.tip_save_success), ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
        ProjectModel demo = projects(activity).get(1);
        try (NodeStore nodes = new NodeStore(activity, 0)) {
            ArrayList<NodeModel> list = nodes.listNodes(demo.id);
            assertEquals(1, list.size());
            assertEquals(0.5, list.get(0).getDouble("x", 0), 0);
        }
        ListJobTest.pull(activity.listFragment);
        assertEquals("Bare/Simple Demo/Simple", ListJobTest.rows(activity.listFragment));
    }
}
