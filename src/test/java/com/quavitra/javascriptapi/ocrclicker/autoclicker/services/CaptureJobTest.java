package com.quavitra.javascriptapi.ocrclicker.autoclicker.services;

import static com.quavitra.javascriptapi.ocrclicker.autoclicker.services.ScriptJobTest.answer;
import static com.quavitra.javascriptapi.ocrclicker.autoclicker.services.ScriptJobTest.awaitOcr;
import static com.quavitra.javascriptapi.ocrclicker.autoclicker.services.ScriptJobTest.drawWord;
import static com.quavitra.javascriptapi.ocrclicker.autoclicker.services.ScriptJobTest.startPanel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ImageReader;
import android.media.Image;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.autoclicker.actions.FrameAvailableListener;
import app.cache.NodeStore;
import app.condition.OcrSession;

/**
 * Captured frames are cropped to the session's region, read by OCR and mapped to the screen.
 * A run's condition reads its rect and takes the branch its text decides.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CaptureJobTest.ShadowFrameReader.class)
public class CaptureJobTest {
    ScreenCaptureService capture;
    FrameAvailableListener frames;

    /** Robolectric's ImageReader yields no real frames: this one hands out the frame the test posts. */
    @Implements(ImageReader.class)
    public static class ShadowFrameReader {
        static Image next;

        @Implementation
        protected Image acquireLatestImage() {
            Image image = next;
            next = null;
            return image;
        }
    }

    @Before
    public void start() {
        new ScriptJobTest().reset();
        capture = Robolectric.buildService(ScreenCaptureService.class).create().get();
        // What startCapture sets up, the projection's virtual display aside: a reader of the screen.
        ScreenCaptureService.isRunning = true;
        capture.imageReader = ImageReader.newInstance(800, 600, PixelFormat.RGBA_8888, 3);
        frames = new FrameAvailableListener(capture);
    }

    // A screen frame as the virtual display fills the reader: white, with the words drawn.
    Rect postFrame(String... words) {
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Rect bounds = new Rect();
        for (int i = 0; i < words.length; i++) {
            drawWord(canvas, words[i], 60 + 420 * i, 150 + 330 * i, bounds);
        }
        ByteBuffer pixels = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(pixels);
        Image.Plane plane = new Image.Plane() {
            public int getRowStride() { return 800 * 4; }
            public int getPixelStride() { return 4; }
            public ByteBuffer getBuffer() { return pixels; }
        };
        ShadowFrameReader.next = new Image() {
            public int getFormat() { return PixelFormat.RGBA_8888; }
            public int getWidth() { return 800; }
            public int getHeight() { return 600; }
            public long getTimestamp() { return 0; }
            public int getTransform() { return 0; }
            public int getScalingMode() { return 0; }
            public Plane[] getPlanes() { return new Plane[]{plane}; }
            public void close() { }
        };
        frames.onImageAvailable(capture.imageReader);
        return bounds;
    }

    @Test
    public void frameIsCroppedToRegionAndMappedBackToScreen() throws Exception {
        AutoClickerService service = startPanel("none");
        OcrSession.getInstance().region = new float[]{0.5f, 0.5f, 1f, 1f};
        // "Open" lies outside the region: only "Skip" (bottom right) may answer.
        service.findText("Open,Skip");
        Rect skip = postFrame("Open", "Skip");
        awaitOcr(capture);
        float[] xy = answer(service, true);
        assertEquals(skip.exactCenterX() / 800, xy[0], 0.02);
        assertEquals(skip.exactCenterY() / 600, xy[1], 0.02);
        assertEquals(400, ScreenCaptureService.capturedBitmap.getWidth());
        assertEquals(300, ScreenCaptureService.capturedBitmap.getHeight());

        // A frame sooner than captureInterval is skipped, not read.
        service.findText("Skip");
        postFrame("Skip");
        assertFalse(capture.processing);
        assertNotNull(capture.lastImage);
    }

    @Test
    public void framesWithoutListenerOrWordsFindNothing() throws Exception {
        // No find_text waiting: the frame is not read.
        postFrame("Skip");
        ShadowLooper.idleMainLooper();
        assertNull(ScreenCaptureService.capturedBitmap);
        assertFalse(capture.processing);

        AutoClickerService service = startPanel("none");
        service.findText("Skip");
        capture.processBitmap(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        awaitOcr(capture);
        assertNotNull(ScreenCaptureService.capturedBitmap);
        assertEquals(-1f, answer(service, false)[0], 0);
        assertNull(OcrSession.getInstance().overlayText);
    }

    // Waits for the runner's find_text to listen on the session.
    static void awaitSearch() throws InterruptedException {
        for (int i = 0; i < 300 && OcrSession.getInstance().listeners.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertFalse(OcrSession.getInstance().listeners.isEmpty());
    }

    @Test
    public void conditionClicksTextFoundInItsRectElseTakesFalseBranch() throws Exception {
        android.content.Context context = capture.getApplicationContext();
        NodeStore store = new NodeStore(context, 1);
        String id = store.insertProject("p", "Advanced", "{\"runType\":\"Count\",\"Count\":1}", "", "1");
        store.close();
        store = new NodeStore(context, 0);
        String branches = "\"find_text_by_rect\":\"0.5,0.5,1,1\",\"action_type_true_position\":0,\"action_type_false_position\":4,"
                + "\"find_text_click_offset_x\":5,\"find_text_click_offset_y\":-5,\"false_x\":0.1,\"false_y\":0.2,"
                + "\"duration1_true\":20,\"duration2_true\":20,\"sleep1_true\":0,\"sleep2_true\":0,\"duration1_false\":30,\"duration2_false\":30,\"sleep1_false\":0,\"sleep2_false\":0}";
        // "skip" (any case) is in the bottom-right rect; "Open" is on screen but outside it.
        store.insertNode(id, "F1", "Condition", "{\"find_text\":\" ,skip\"," + branches, 1, null, null);
        store.insertNode(id, "F2", "Condition", "{\"find_text\":\"Open\"," + branches, 2, null, null);
        store.close();
        AutoAccessibilityService accessibility = Robolectric.buildService(AutoAccessibilityService.class).create().get();
        AutoClickerService service = startPanel(id);
        service.menuView.findViewById(R.id.menu_run).performClick();
        Rect skip = null;
        for (int pass = 0; pass < 2; pass++) {
            awaitSearch();
            assertTrue(Arrays.equals(new float[]{0.5f, 0.5f, 1f, 1f}, OcrSession.getInstance().region));
            frames.lastFrameTime = 0;
            skip = postFrame("Open", "Skip");
            awaitOcr(capture);
        }
        ScriptJobTest.awaitRunEnd(service);
        assertNull(OcrSession.getInstance().region);

        List<org.robolectric.shadows.ShadowAccessibilityService.GestureDispatch> gestures = org.robolectric.Shadows.shadowOf(accessibility).getGesturesDispatched();
        assertEquals(2, gestures.size());
        RectF at = new RectF();
        // True: the found text's centre on the 320x470 screen, moved by the offsets.
        assertEquals(20, ScriptJobTest.stroke(gestures.get(0), at));
        assertEquals(skip.exactCenterX() / 800 * 320 + 5, at.left, 7);
        assertEquals(skip.exactCenterY() / 600 * 470 - 5, at.top, 10);
        // False: the branch's marker.
        assertEquals(30, ScriptJobTest.stroke(gestures.get(1), at));
        assertEquals(new RectF(32, 94, 32, 94), at);
    }

    @Test
    public void readinessTipShowsOnlyWhenItChanges() {
        capture.handler.post(capture.ocrCheckRunnable);
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(capture.getString(R.string.orc_success_tip), ShadowToast.getTextOfLatestToast());
        ScreenCaptureService.isRunning = false;
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(capture.getString(R.string.orc_fail_tip), ShadowToast.getTextOfLatestToast());
    }
}
