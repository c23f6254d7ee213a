package com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.App;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;

import app.clicker.LogLoadTask;
import app.condition.DebugLogger;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Settings, the debug log and its viewer. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    // The settings row whose title is the string.
    private static View row(View view, String title) {
        if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) {
            return (View) view.getParent().getParent();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View row(SettingsActivity activity, int title) {
        return row(activity.getWindow().getDecorView(), activity.getString(title));
    }

    @Test
    public void switchedOnLinesShowInTheViewerInTheirColours() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        File file = DebugLogger.logFile;
        DebugLogger.logInfo("before");
        assertFalse(file.exists());

        View debug = row(settings, R.string.pref_debug_log);
        debug.performClick();
        assertTrue(DebugLogger.enabled);
        assertTrue(((Switch) ((ViewGroup) debug).getChildAt(1)).isChecked());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean(App.KEY_DEBUG_LOG, false));
        for (int i = 0; i < 40; i++) {
            DebugLogger.logInfo("line " + i);
        }
        DebugLogger.logError("boom");
        DebugLogger.log("RESULT", "found");
        debug.performClick();
        assertFalse(DebugLogger.enabled);
        DebugLogger.logError("after");

        row(settings, R.string.pref_log).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LogViewActivity.class.getName(), next.getComponent().getClassName());
        LogViewActivity viewer = Robolectric.buildActivity(LogViewActivity.class, next).setup().get();
        for (int i = 0; i < 100 && viewer.loadingView.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        ViewGroup lines = (ViewGroup) viewer.recyclerView.getChildAt(0);
        assertEquals(42, lines.getChildCount());
        TextView first = (TextView) lines.getChildAt(0);
        TextView error = (TextView) lines.getChildAt(40);
        TextView result = (TextView) lines.getChildAt(41);
        assertTrue(first.getText().toString().matches("\\[INFO \\d\\d:\\d\\d:\\d\\d\\] line 0"));
        assertTrue(error.getText().toString().matches("\\[ERROR \\d\\d:\\d\\d:\\d\\d\\] boom"));
        assertTrue(result.getText().toString().matches("\\[RESULT \\d\\d:\\d\\d:\\d\\d\\] found"));
        assertEquals(viewer.getColor(R.color.md_theme_onSurface), first.getCurrentTextColor());
        assertEquals(viewer.getColor(R.color.md_theme_error), error.getCurrentTextColor());
        assertEquals(viewer.getColor(R.color.md_theme_error), result.getCurrentTextColor());
        // Scrolled to the last line.
        assertEquals(viewer.recyclerView.getScrollY() + viewer.recyclerView.getHeight(), lines.getHeight());
        // A reload reads on its worker; the lines that the list shows change on the UI thread only.
        Files.writeString(file.toPath(), "a\nb");
        Thread reload = new Thread(new LogLoadTask(viewer, 0));
        reload.start();
        reload.join();
        assertEquals(42, viewer.logLines.size());
        ShadowLooper.idleMainLooper();
        assertEquals(2, viewer.logLines.size());
        shadowOf(viewer).clickMenuItem(android.R.id.home);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void entriesOpenTheirPagesAndSevenVersionTapsShowTheChannel() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        int[] titles = {R.string.pref_share, R.string.pref_feedback, R.string.pref_help, R.string.pref_home, R.string.pref_record_number};
        String[] pages = {"channel=yingyongbao", "feedback/10456", "topic_detail/0646", "home.html", "beian.miit.gov.cn"};
        for (int i = 0; i < titles.length; i++) {
            row(settings, titles[i]).performClick();
            Intent intent = shadowOf(settings).getNextStartedActivity();
            String page = intent.getDataString();
            if (i == 0) {
                intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, intent.getAction());
                page = intent.getStringExtra(Intent.EXTRA_TEXT);
            }
            assertTrue(page, page.contains(pages[i]));
        }

        View version = row(settings, R.string.pref_version);
        TextView summary = (TextView) ((ViewGroup) ((ViewGroup) version).getChildAt(0)).getChildAt(1);
        for (int i = 0; i < 6; i++) {
            version.performClick();
        }
        assertEquals("1.0", summary.getText().toString());
        version.performClick();
        assertEquals("1.0 [yingyongbao]", summary.getText().toString());

        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theOlderHalfIsTrimmedPastThirtyTwoKb() {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "trim.txt");
        DebugLogger.logFile = file;
        DebugLogger.enabled = true;
        String pad = new String(new char[80]).replace('\0', 'x');
        int n = 0;
        while (file.length() < 32700) {
            DebugLogger.logInfo(String.format("%05d %s", n++, pad));
        }
        assertTrue(DebugLogger.readFile(file).contains("] 00000 "));
        while (DebugLogger.readFile(file).contains("] 00000 ")) {
            DebugLogger.logInfo(String.format("%05d %s", n++, pad));
        }
        String[] lines = DebugLogger.readFile(file).split("\n");
        assertTrue(file.length() > 15000 && file.length() < 17000);
        int firstKept = Integer.parseInt(lines[0].substring(lines[0].indexOf("] ") + 2, lines[0].indexOf("] ") + 7));
        assertEquals(n - firstKept, lines.length);
        assertTrue(lines[lines.length - 1].matches("\\[INFO \\d\\d:\\d\\d:\\d\\d\\] " + String.format("%05d", n - 1) + " x+"));
    }
}
