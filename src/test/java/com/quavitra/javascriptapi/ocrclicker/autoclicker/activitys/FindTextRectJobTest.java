package com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.ScreenCaptureService;

import app.cache.NodeStore;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The find-text rect screen of a condition node. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindTextRectJobTest {
    private final NodeStore store = new NodeStore(RuntimeEnvironment.getApplication(), 0);

    @After
    public void tearDown() {
        ScreenCaptureService.capturedBitmap = null;
        store.close();
    }

    private FindTextRectSetActivity open(String nodeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindTextRectSetActivity.class).putExtra("nodeId", nodeId);
        FindTextRectSetActivity activity = Robolectric.buildActivity(FindTextRectSetActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void recognisedWordsBecomeBoxesAtTheirScaledPlaces() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(64);
        canvas.drawText("HELLO", 40, 120, paint);
        canvas.drawText("WORLD", 480, 520, paint);
        Rect drawn = new Rect();
        paint.getTextBounds("WORLD", 0, 5, drawn);
        drawn.offset(480, 520);
        ScreenCaptureService.capturedBitmap = bitmap;
        String id = store.insertNode("1", "Condition", "Condition", "{}", 1, null, null);

        FindTextRectSetActivity activity = open(id);
        for (int i = 0; i < 600 && activity.dialog != null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertNull("the busy dialog closes when OCR completes", activity.dialog);
        FrameLayout result = activity.resultView;
        assertEquals(2, result.getChildCount());
        TextView world = (TextView) result.getChildAt(1);
        assertEquals("HELLO", ((TextView) result.getChildAt(0)).getText().toString());
        assertEquals("WORLD", world.getText().toString());
        float sx = result.getWidth() / 800f, sy = result.getHeight() / 600f;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) world.getLayoutParams();
        assertEquals(drawn.left * sx, lp.leftMargin, 6);
        assertEquals(drawn.top * sy, lp.topMargin, 6);
        assertEquals(drawn.width() * sx, lp.width, 8);

        world.performClick();
        assertEquals("WORLD", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).clickMenuItem(R.id.item_switch_ocr_result);
        assertEquals(View.GONE, result.getVisibility());
        shadowOf(activity).clickMenuItem(R.id.item_switch_ocr_result);
        assertEquals(View.VISIBLE, result.getVisibility());
    }

    @Test
    public void presetIsSavedKeepingOtherKeysAndBadRectsAreRefused() throws Exception {
        String id = store.insertNode("1", "Condition", "Condition", "{\"find_text\":\"OK\"}", 1, null, null);
        FindTextRectSetActivity activity = open(id);
        // No captured picture: the OCR fails with the tip.
        assertEquals(activity.getString(R.string.common_tip_opt_fail), ShadowToast.getTextOfLatestToast());
        assertEquals("0,0,1,1", activity.rectInput.getEditText().getText().toString());

        shadowOf(activity).clickMenuItem(R.id.item_right);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.rectPreview.getVisibility());
        assertEquals(activity.resultView.getWidth() / 2, ((FrameLayout.LayoutParams) activity.rectPreview.getLayoutParams()).leftMargin, 1);
        shadowOf(activity).clickMenuItem(R.id.item_save);
        JSONObject data = new JSONObject(store.findNode(id).data);
        assertEquals("0.5,0,1,1", data.getString("find_text_by_rect"));
        assertEquals("OK", data.getString("find_text"));
        assertEquals("Condition", store.findNode(id).title);

        for (String bad : new String[]{"1,2", "0.8,0,0.2,1", "0,0,1,1.5", "a,b,c,d"}) {
            activity.rectInput.getEditText().setText(bad);
            assertEquals(View.GONE, activity.rectPreview.getVisibility());
            shadowOf(activity).clickMenuItem(R.id.item_save);
            assertEquals(activity.getString(R.string.tip_input_find_text_by_rect_error), ShadowToast.getTextOfLatestToast());
        }
        assertEquals("0.5,0,1,1", new JSONObject(store.findNode(id).data).getString("find_text_by_rect"));

        activity.rectInput.getEditText().setText(" 0.25 , 0.250, 0.75,0.75 ");
        shadowOf(activity).clickMenuItem(R.id.item_save);
        assertEquals("0.25,0.25,0.75,0.75", new JSONObject(store.findNode(id).data).getString("find_text_by_rect"));

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
