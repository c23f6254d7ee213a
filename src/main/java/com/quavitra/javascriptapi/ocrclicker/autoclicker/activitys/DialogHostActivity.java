package com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys;

import android.os.Bundle;

import app.cache.NodeModel;
import app.clicker.BackgroundTask;
import app.clicker.BaseActivity;

/**
 * Window-less host the floating panel opens for its editors and confirm dialogs: "type" names the
 * editor (Click, Swipe, Condition) or dialog (DELETE, EXIT), "model" the node it works on.
 */
public class DialogHostActivity extends BaseActivity {
    // The node as stored, loaded by BackgroundTask kind 0.
    public NodeModel node;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NodeModel model = (NodeModel) getIntent().getSerializableExtra("model");
        String type = getIntent().getStringExtra("type");
        // Loads the node on a worker, then opens the editor or dialog (KindRunnable kind 4) on the UI thread.
        new Thread(new BackgroundTask(this, model, type, 0)).start();
    }
}
