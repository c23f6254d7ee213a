package com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;

import app.cache.NodeStore;
import app.clicker.CodeEditorJsBridge;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The code editor. The WebView runs no script here, so the test plays the page's part. */
@RunWith(RobolectricTestRunner.class)
public class CodeEditorJobTest {
    private static final String TYPED = "console.log('跳过 ok?>');\nclick(0.5, 0.5);";
    private final NodeStore store = new NodeStore(RuntimeEnvironment.getApplication(), 1);

    // What the page's encodeCode hands to saveCode: URL-safe Base64 of the UTF-8 text.
    private static String encode(String code) {
        return Base64.encodeToString(code.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    private CodeEditorActivity open(String projectId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CodeEditorActivity.class).putExtra("projectId", projectId);
        return Robolectric.buildActivity(CodeEditorActivity.class, intent).setup().get();
    }

    private static CodeEditorJsBridge page(CodeEditorActivity activity) {
        return (CodeEditorJsBridge) shadowOf(activity.webView).getJavascriptInterface(CodeEditorActivity.JS_BRIDGE_NAME);
    }

    private static void click(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(buttonId).performClick();
    }

    @Test
    public void savedCodeIsStoredAsTheRunJobReadsIt() throws Exception {
        String id = store.insertProject("P", "js", "{\"code\":\"" + encode("old()") + "\",\"keep\":7}", "w", "1");
        CodeEditorActivity activity = open(id);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(activity.webView).getLastLoadDataWithBaseURL();
        assertTrue(page.data.contains("decodeCode(\"" + encode("old()") + "\")"));
        assertTrue(page.data.contains("function saveCodeClick()") && page.data.contains("Android.saveCode(encodeCode("));

        page(activity).onChanged();
        shadowOf(activity).clickMenuItem(R.id.action_save);
        Dialog busy = ShadowDialog.getLatestDialog();
        shadowOf(activity).clickMenuItem(R.id.action_save); // again, before the page's save arrives
        assertEquals("javascript:saveCodeClick();", shadowOf(activity.webView).getLastLoadedUrl());
        page(activity).saveCode(encode(TYPED));
        ShadowLooper.idleMainLooper();
        assertFalse(busy.isShowing() || ShadowDialog.getLatestDialog().isShowing());

        JSONObject data = new JSONObject(store.findProject(id).data);
        assertEquals(7, data.getInt("keep"));
        // As ScriptToggleClickListener loads the project's code before running it.
        assertEquals(TYPED, new String(Base64.decode(data.getString("code"), Base64.URL_SAFE), StandardCharsets.UTF_8));
        assertEquals("P", store.findProject(id).title);
        assertEquals(activity.getString(R.string.tip_save_success), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.codeChanged || activity.isFinishing());
        // The reopened editor's page holds the saved code.
        assertTrue(shadowOf(open(id).webView).getLastLoadDataWithBaseURL().data.contains(data.getString("code")));

        shadowOf(activity).clickMenuItem(R.id.action_document);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("topic_detail/0781"));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void backWithChangesAsksSaveOrExit() throws Exception {
        String id = store.insertProject("P", "js", "{}", null, "1");
        CodeEditorActivity unchanged = open(id);
        unchanged.onBackPressed();
        assertTrue(unchanged.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unchanged).getResultCode());

        CodeEditorActivity exit = open(id);
        page(exit).onChanged();
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        click(android.R.id.button2);
        assertTrue(exit.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(exit).getResultCode());
        assertEquals("{}", store.findProject(id).data);

        CodeEditorActivity save = open(id);
        page(save).onChanged();
        save.onBackPressed();
        click(android.R.id.button1);
        assertEquals("javascript:saveCodeClick();", shadowOf(save.webView).getLastLoadedUrl());
        assertFalse(save.isFinishing());
        page(save).saveCode(encode(TYPED));
        ShadowLooper.idleMainLooper();
        assertTrue(save.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(save).getResultCode());
        assertEquals(encode(TYPED), new JSONObject(store.findProject(id).data).getString("code"));

        // A project that isn't there: the save fails with the exception's class name.
        CodeEditorActivity missing = open("999");
        page(missing).saveCode(encode(TYPED));
        ShadowLooper.idleMainLooper();
        assertEquals("Exception: NullPointerException", ShadowToast.getTextOfLatestToast());
        assertFalse(missing.isFinishing());
    }
}
