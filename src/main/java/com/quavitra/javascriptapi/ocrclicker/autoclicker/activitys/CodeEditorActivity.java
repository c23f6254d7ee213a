package com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.widgets.CustomWebView;

import app.cache.NodeStore;
import app.cache.ProjectModel;
import app.clicker.BaseActivity;
import app.clicker.ClickListener;
import app.clicker.CodeEditorJsBridge;
import app.clicker.MultiCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Edits the "code" of the project given as "projectId" in the editor page (assets/code_editor.html).
 * The page shows the stored code (URL-safe Base64 of UTF-8, as the script runner reads it) decoded,
 * and hands it back encoded the same way to CodeEditorJsBridge.saveCode.
 */
public class CodeEditorActivity extends BaseActivity {
    // Name under which the page reaches CodeEditorJsBridge.
    public static final String JS_BRIDGE_NAME = "Android";

    public CustomWebView webView;
    public NodeStore nodeStore;
    public ProjectModel project;
    // Edited since the last save: Back asks Save / Exit while set.
    public boolean codeChanged;
    // A save was started from the menu in this session: Back then reports RESULT_OK.
    public boolean saved;
    // Set by the leave dialog's Save: the bridge finishes after storing.
    public boolean exitAfterSave;

    public final MultiCallback menuListener = new MultiCallback(this, 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_editor);
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }
        webView = (CustomWebView) findViewById(R.id.code_web_view);
        nodeStore = new NodeStore(getApplicationContext(), 1);
        String projectId = getIntent().getStringExtra("projectId");
        project = nodeStore.findProject(projectId);
        String code = project != null ? project.getString("code", "") : "";
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new CodeEditorJsBridge(this), JS_BRIDGE_NAME);
        webView.loadDataWithBaseURL("file:///android_asset/", pageHtml(code), "text/html", "utf-8", null);
    }

    // The page asset with the stored (Base64) code put in; that alphabet needs no escaping in a JS string.
    public String pageHtml(String code) {
        try (InputStream in = getAssets().open("code_editor.html")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8").replace("{{CODE}}", code.replaceAll("[^A-Za-z0-9_=+/-]", ""));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Before the leave dialog's save: the busy dialog shows until the page's save arrives. */
    public void prepareSave() {
        showDialog();
    }

    /** First step of the bridge's saveCode (off the UI thread): closes the busy dialog. */
    public void beforeSave() {
        runOnUiThread(this::dismissDialog);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_code_editor, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return menuListener.onMenuItemClick(item);
    }

    @Override
    public void onBackPressed() {
        new ClickListener(this, 0).onClick(webView);
    }

    @Override
    protected void onDestroy() {
        if (nodeStore != null) {
            nodeStore.close();
        }
        super.onDestroy();
    }
}
