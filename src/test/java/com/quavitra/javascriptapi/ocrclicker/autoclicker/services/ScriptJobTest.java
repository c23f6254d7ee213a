package com.quavitra.javascriptapi.ocrclicker.autoclicker.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.GestureDescription;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.quavitra.ads.utils.PreferenceUtils;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAccessibilityService;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.cache.NodeStore;
import app.condition.DebugLogger;
import app.condition.OcrSession;

/**
 * The panel's run button loads the project's script; the page's calls reach the services.
 * A Simple project's run performs its nodes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScriptJobTest {
    @Before
    public void reset() {
        AutoAccessibilityService.instance = null;
        ScreenCaptureService.isRunning = false;
        ScreenCaptureService.capturedBitmap = null;
        OcrSession.getInstance().listeners.clear();
        OcrSession.getInstance().region = null;
    }

    // The panel as the project list starts it: project id stored, then the service started.
    static AutoClickerService startPanel(String projectId) {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceUtils.setPrefString(context, "project_id", projectId);
        return Robolectric.buildService(AutoClickerService.class, new Intent(context, AutoClickerService.class)).create().startCommand(0, 1).get();
    }

    static String page(AutoClickerService service) {
        return shadowOf(service.webView).getLastLoadDataWithBaseURL().data;
    }

    // Draws the word large at (x, baseline); bounds gets its ink box.
    static void drawWord(Canvas canvas, String word, int x, int y, Rect bounds) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(80);
        paint.setColor(Color.BLACK);
        canvas.drawText(word, x, y, paint);
        paint.getTextBounds(word, 0, word.length(), bounds);
        bounds.offset(x, y);
    }

    // Waits for the recognizer's worker, running the main thread's part as it comes.
    static void awaitOcr(ScreenCaptureService capture) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 600 && capture.processing; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    // The answer's x and y from window.onFindTextResult(found, "query", x, y).
    static float[] answer(AutoClickerService service, boolean found) {
        String js = shadowOf(service.webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:window.onFindTextResult(" + found + ", "));
        String[] xy = js.substring(js.lastIndexOf('"') + 3, js.length() - 1).split(", ");
        return new float[]{Float.parseFloat(xy[0]), Float.parseFloat(xy[1])};
    }

    @Test
    public void runButtonLoadsDecodedCodeOrDefaultScriptAndStops() {
        NodeStore store = new NodeStore(RuntimeEnvironment.getApplication(), 1);
        // URL-safe Base64 of UTF-8, as the code editor saves it ('-' is not in plain Base64).
        String id = store.insertProject("a", "JSScript", "{\"code\":\"bG9nKCJ-fn4g6Lez6L-HPyIpOw==\"}", "", "1");
        AutoClickerService service = startPanel(id);
        View run = service.menuView.findViewById(R.id.menu_run);
        service.clickCount = 5;
        run.performClick();
        assertTrue(service.running);
        assertEquals(0, service.clickCount);
        assertEquals(1, service.roundCount);
        String page = page(service);
        assertTrue(page.indexOf("function find_text") < page.indexOf("</head>"));
        assertTrue(page.indexOf("log(\"~~~ 跳过?\");") > page.indexOf("<body"));

        run.performClick();
        assertFalse(service.running);
        assertEquals("about:blank", shadowOf(service.webView).getLastLoadedUrl());

        // Code removed or not decodable (saved by the editor while the panel runs): the default script.
        for (String data : new String[]{"{}", "{\"code\":\"%%%\"}"}) {
            store.updateProject(id, "a", data, "JSScript", "");
            run.performClick();
            assertTrue(page(service).contains("console.log(\"Hello World!\");"));
            run.performClick();
        }
        store.close();
    }

    // Idles the main thread until the run button is unselected (the run ended by itself).
    static void awaitRunEnd(AutoClickerService service) throws InterruptedException {
        View run = service.menuView.findViewById(R.id.menu_run);
        for (int i = 0; i < 300 && run.isSelected(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(run.isSelected());
    }

    // The gesture's stroke: its path's bounds and its duration.
    static long stroke(ShadowAccessibilityService.GestureDispatch dispatch, RectF bounds) {
        GestureDescription.StrokeDescription stroke = dispatch.description().getStroke(0);
        stroke.getPath().computeBounds(bounds, true);
        return stroke.getDuration();
    }

    @Test
    public void countRunPerformsTheNodesEachRoundThenStops() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NodeStore projects = new NodeStore(context, 1);
        String id = projects.insertProject("p", "Simple", "{\"runType\":\"Count\",\"Count\":2,\"enableAntiDetection\":false}", "", "1");
        projects.close();
        NodeStore nodes = new NodeStore(context, 0);
        // Stored out of order: num_index decides.
        nodes.insertNode(id, "S", "Swipe", "{\"x1\":0.5,\"y1\":0.8,\"x2\":0.5,\"y2\":0.2,\"duration1\":40,\"duration2\":40,\"sleep1\":5,\"sleep2\":5}", 2, null, null);
        nodes.insertNode(id, "C", "Click", "{\"x\":0.25,\"y\":0.5,\"duration1\":20,\"duration2\":30,\"repeat_count\":2,\"repeat_interval\":5,\"sleep1\":5,\"sleep2\":5}", 1, null, null);
        nodes.close();
        AutoAccessibilityService accessibility = Robolectric.buildService(AutoAccessibilityService.class).create().get();
        AutoClickerService service = startPanel(id);
        service.menuView.findViewById(R.id.menu_run).performClick();
        assertTrue(service.itemsHidden);
        awaitRunEnd(service);

        List<ShadowAccessibilityService.GestureDispatch> gestures = shadowOf(accessibility).getGesturesDispatched();
        assertEquals(6, gestures.size());
        assertEquals(6, service.clickCount);
        assertEquals(2, service.roundCount);
        RectF bounds = new RectF();
        for (int i = 0; i < 6; i++) {
            long duration = stroke(gestures.get(i), bounds);
            if (i % 3 == 2) {
                assertEquals(new RectF(160, 94, 160, 376), bounds);
                assertEquals(40, duration);
            } else {
                assertEquals(new RectF(80, 235, 80, 235), bounds);
                assertTrue(duration >= 20 && duration <= 30);
            }
        }
        // Stopped as the run button stops it: state, markers back.
        assertFalse(service.running);
        assertEquals(service.getString(R.string.menu_state_stopped), ((TextView) service.menuView.findViewById(R.id.menu_state)).getText().toString());
        assertFalse(service.itemsHidden);

        // A Forever run goes on until Run is unselected; then no gesture follows.
        projects = new NodeStore(context, 1);
        projects.updateProject(id, "p", "{\"runType\":\"Forever\"}", "Simple", "");
        projects.close();
        View run = service.menuView.findViewById(R.id.menu_run);
        run.performClick();
        for (int i = 0; i < 300 && service.clickCount < 4; i++) {
            Thread.sleep(10);
        }
        run.performClick();
        Thread.sleep(50);
        int done = gestures.size();
        Thread.sleep(200);
        assertEquals(done, gestures.size());
        assertNull(service.nodeRunner);
    }

    @Test
    public void bridgeClickIsAGestureAtThePoint() {
        AutoClickerService service = startPanel("none");
        // Accessibility off: nothing is done or counted.
        assertFalse(service.click(0.5, 0.25, 50));
        assertEquals(0, service.clickCount);

        AutoAccessibilityService accessibility = Robolectric.buildService(AutoAccessibilityService.class).create().get();
        assertTrue(service.click(0.5, 0.25, 50));
        assertTrue(service.swipe(10, 20, 300, 400, 300));
        assertEquals(2, service.clickCount);
        DisplayMetrics metrics = service.getResources().getDisplayMetrics();
        RectF point = new RectF();
        GestureDescription tap = shadowOf(accessibility).getGesturesDispatched().get(0).description();
        tap.getStroke(0).getPath().computeBounds(point, true);
        assertEquals(metrics.widthPixels * 0.5f, point.left, 1);
        assertEquals(metrics.heightPixels * 0.25f, point.top, 1);
        assertEquals(50, tap.getStroke(0).getDuration());
        GestureDescription swipe = shadowOf(accessibility).getGesturesDispatched().get(1).description();
        swipe.getStroke(0).getPath().computeBounds(point, true);
        assertEquals(new RectF(10, 20, 300, 400), point);

        // console.log reaches the debug log the log viewer shows.
        DebugLogger.enabled = true;
        service.log("script says hi");
        DebugLogger.enabled = false;
        assertTrue(DebugLogger.readFile(DebugLogger.logFile).contains("script says hi"));
    }

    @Test
    public void findTextIsAnsweredByOcr() throws Exception {
        AutoClickerService service = startPanel("none");
        // Without screen capture the page hears "not found" at once.
        service.findText("Skip");
        ShadowLooper.idleMainLooper();
        assertEquals(-1f, answer(service, false)[0], 0);

        ScreenCaptureService capture = Robolectric.buildService(ScreenCaptureService.class).create().get();
        ScreenCaptureService.isRunning = true;
        service.findText("skip,Skip,跳过");
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Rect word = new Rect();
        drawWord(canvas, "Skip", 300, 400, word);
        capture.processBitmap(bitmap);
        awaitOcr(capture);
        float[] xy = answer(service, true);
        assertEquals(word.exactCenterX() / 800, xy[0], 0.02);
        assertEquals(word.exactCenterY() / 600, xy[1], 0.02);
        assertTrue(OcrSession.getInstance().listeners.isEmpty());
    }
}
