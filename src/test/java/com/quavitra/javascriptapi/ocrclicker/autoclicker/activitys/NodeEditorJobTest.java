package com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.quavitra.ads.utils.PreferenceUtils;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.FloatingMarker;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.PanelJobTest;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.ScreenCaptureService;

import app.cache.NodeModel;
import app.cache.NodeStore;
import app.element.ElementRegistry;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The node editors opened from the panel, their saves, and the delete / exit confirmations. */
@RunWith(RobolectricTestRunner.class)
public class NodeEditorJobTest {
    final Application app = RuntimeEnvironment.getApplication();
    ServiceController<AutoClickerService> panel;
    String pid;

    @After
    public void stopPanel() {
        if (AutoClickerService.instance != null) panel.destroy();
    }

    // A project with one node, shown by the running panel.
    String startPanel(String type, String data) {
        String id;
        try (NodeStore s = new NodeStore(app, 1)) { pid = s.insertProject("P", "Simple", "{}", "", ""); }
        try (NodeStore s = new NodeStore(app, 0)) { id = s.insertNode(pid, type, type, data, 1, null, null); }
        PreferenceUtils.setPrefString(app, "project_id", pid);
        panel = Robolectric.buildService(AutoClickerService.class).create().startCommand(0, 1);
        return id;
    }

    // Follows the activity the panel started and waits for the dialog it opens.
    Dialog open(DialogHostActivity[] host) throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent intent = shadowOf(app).getNextStartedActivity();
        Dialog before = ShadowDialog.getLatestDialog();
        host[0] = Robolectric.buildActivity(DialogHostActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == before; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return ShadowDialog.getLatestDialog();
    }

    NodeModel node(String id) {
        try (NodeStore s = new NodeStore(app, 0)) { return s.findNode(id); }
    }

    String text(Dialog d, int id) {
        return ((EditText) d.findViewById(id)).getText().toString();
    }

    void type(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    @Test
    public void clickSave() throws Exception {
        String id = startPanel("Click", "{\"x\":0.25,\"y\":0.5}");
        ((FloatingMarker) ElementRegistry.get("Click_" + id)).view.performClick();
        DialogHostActivity[] host = new DialogHostActivity[1];
        Dialog sheet = open(host);
        assertEquals("(80, 235)", ((TextView) sheet.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("50", text(sheet, R.id.et_duration1));
        assertEquals("500", text(sheet, R.id.et_sleep2));
        type(sheet, R.id.et_duration1, "-5");
        type(sheet, R.id.et_duration2, "abc");
        type(sheet, R.id.repeat_count, "99999999999");
        sheet.findViewById(R.id.btn_save).performClick();
        assertEquals(app.getString(R.string.common_tip_opt_fail), ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        assertEquals("{\"x\":0.25,\"y\":0.5}", node(id).data);
        type(sheet, R.id.repeat_count, "3");
        ((TextInputLayout) sheet.findViewById(R.id.title)).getEditText().setText("Tap");
        sheet.findViewById(R.id.btn_save).performClick();
        NodeModel saved = node(id);
        assertEquals("Tap", saved.title);
        JSONObject data = new JSONObject(saved.data);
        assertEquals(3, data.getInt("repeat_count"));
        assertEquals(0.25, data.getDouble("x"), 0);
        assertFalse(data.has("duration1") || data.has("duration2"));
        assertFalse(sheet.isShowing());
        assertTrue(host[0].isFinishing());
    }

    @Test
    public void conditionSave() throws Exception {
        String id = startPanel("Condition", "{}");
        ((FloatingMarker) ElementRegistry.get("Condition_" + id)).view.performClick();
        DialogHostActivity[] host = new DialogHostActivity[1];
        Dialog sheet = open(host);
        // Swipe (5) swaps the click defaults and shows the branch's swipe markers on the panel.
        ((Spinner) sheet.findViewById(R.id.spinner_action_type_true)).setSelection(5);
        ShadowLooper.idleMainLooper();
        assertEquals("300", text(sheet, R.id.et_duration1_true));
        // Dragging the branch's end handle moves the branch's swipe, not the node's own.
        FloatingMarker end = (FloatingMarker) ElementRegistry.get("true_swipe2_" + id);
        PanelJobTest.drag(end.view, 50, 60);
        JSONObject dragged = new JSONObject(node(id).data);
        assertEquals(end.getX() / 320, dragged.getDouble("true_x2"), 0.001);
        assertFalse(dragged.has("x2"));
        type(sheet, R.id.repeat_count_true, "4");
        type(sheet, R.id.repeat_count_false, "9");
        ((TextInputLayout) sheet.findViewById(R.id.find_text)).getEditText().setText("OK");
        sheet.findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(ElementRegistry.get("true_swipe2_" + id));
        assertFalse(sheet.isShowing());
        JSONObject data = new JSONObject(node(id).data);
        assertEquals("OK", data.getString("find_text"));
        assertEquals("Swipe", data.getString("action_type_true"));
        assertEquals(300, data.getInt("duration1_true"));
        assertEquals(dragged.getDouble("true_x2"), data.getDouble("true_x2"), 0);
        assertEquals(4, data.getInt("repeat_count_true"));
        // The false branch (Continue) hides its repeat fields: they fall back to 1.
        assertEquals(1, data.getInt("repeat_count_false"));
    }

    @Test
    public void deleteAndExit() throws Exception {
        String id = startPanel("Swipe", "{}");
        View delete = AutoClickerService.instance.menuView.findViewById(R.id.menu_delete);
        delete.performClick();
        assertEquals(app.getString(R.string.tip_delete_of_double_click), ShadowToast.getTextOfLatestToast());
        delete.performClick();
        DialogHostActivity[] host = new DialogHostActivity[1];
        Dialog confirm = open(host);
        assertEquals("Delete: Swipe", ((compat.BaseDialog) confirm).controller.titleView.getText().toString());
        confirm.findViewById(android.R.id.button1).performClick();
        assertNull(node(id));
        assertNull(ElementRegistry.get("Swipe1_" + id));
        assertEquals(app.getString(R.string.common_tip_opt_success), ShadowToast.getTextOfLatestToast());
        assertTrue(host[0].isFinishing());
        View exit = AutoClickerService.instance.menuView.findViewById(R.id.menu_exit);
        exit.performClick();
        exit.performClick();
        open(host).findViewById(android.R.id.button1).performClick();
        assertEquals(AutoClickerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(ScreenCaptureService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
