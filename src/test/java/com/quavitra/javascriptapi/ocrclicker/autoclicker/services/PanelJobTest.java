package com.quavitra.javascriptapi.ocrclicker.autoclicker.services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.DialogHostActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.MainActivity;

import app.cache.NodeModel;
import app.cache.NodeStore;
import app.element.ElementRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.List;

/** Starting a project from its sheet, the floating panel, adding and dragging markers. */
@RunWith(RobolectricTestRunner.class)
public class PanelJobTest {
    @Test
    public void startAddAndDrag() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String pid, swipeId;
        try (NodeStore s = new NodeStore(app, 1)) {
            pid = s.insertProject("Demo", "Advanced", "{}", "", "");
        }
        try (NodeStore s = new NodeStore(app, 0)) {
            swipeId = s.insertNode(pid, "Swipe", "Swipe", "{}", 1, null, null);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 100 && main.listFragment.items.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ((android.view.ViewGroup) main.listFragment.recyclerView.getChildAt(0)).getChildAt(0).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View start = sheet.findViewById(R.id.btn_start);
        // Each missing permission is asked for in turn; the sheet stays.
        ShadowSettings.setCanDrawOverlays(false);
        start.performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).getNextStartedActivity().getAction());
        ShadowSettings.setCanDrawOverlays(true);
        start.performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        ServiceController<AutoAccessibilityService> accessibility = Robolectric.buildService(AutoAccessibilityService.class).create();
        start.performClick();
        assertTrue(sheet.isShowing());
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        start.performClick();
        assertEquals(1001, shadowOf(main).getNextStartedActivityForResult().requestCode);
        assertFalse(sheet.isShowing());
        Intent started = shadowOf(app).getNextStartedService();
        assertTrue(started.getBooleanExtra("isNotification", false));

        ServiceController<AutoClickerService> panel = Robolectric.buildService(AutoClickerService.class, started).create().startCommand(0, 1);
        AutoClickerService service = panel.get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertTrue(ElementRegistry.get("Swipe1_" + swipeId) instanceof FloatingMarker);
        FloatingMarker end = (FloatingMarker) ElementRegistry.get("Swipe2_" + swipeId);
        drag(end.view, 50, 60);
        float[] line = service.lineView.lines.get("Swipe1_" + swipeId + "|Swipe2_" + swipeId);
        assertEquals(end.getX(), line[2], 0.01);
        assertEquals(end.getY(), line[3], 0.01);

        service.menuView.findViewById(R.id.menu_add_click).performClick();
        List<NodeModel> nodes;
        try (NodeStore s = new NodeStore(app, 0)) {
            nodes = s.listNodes(pid);
        }
        assertEquals(2, nodes.get(1).numIndex);
        assertEquals(end.getX() / 320, nodes.get(0).getDouble("x2", 0), 0.001);
        FloatingMarker click = (FloatingMarker) ElementRegistry.get("Click_" + nodes.get(1).id);
        drag(click.view, 100, 200);
        try (NodeStore s = new NodeStore(app, 0)) {
            NodeModel moved = s.findNode(click.key.substring(6));
            assertEquals(click.getX() / 320, moved.getDouble("x", 0), 0.001);
            assertEquals(click.getY() / 470, moved.getDouble("y", 0), 0.001);
        }
        // A tap opens the node's editor; a display change places the markers again from the fractions.
        click.view.performClick();
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(DialogHostActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("Click", editor.getStringExtra("type"));
        float fx = click.getX() / 320;
        ShadowDisplayManager.changeDisplay(0, "w640dp-h480dp");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(fx * 640, ((FloatingMarker) ElementRegistry.get(click.key)).getX(), 1);
        panel.destroy();
        accessibility.destroy();
    }

    public static void drag(View v, float dx, float dy) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
    }
}
