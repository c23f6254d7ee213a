/*
 * Click callback that opens a screen chosen by the action code and reads host and payload as
 * different types for each code. Code 0 opens CodeEditorActivity for a project from a
 * ListFragment, code 1 opens FindTextRectSetActivity for a node, and any other code posts a
 * runnable on the UI thread of a WebViewActivity host.
 */
package autoclicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.CodeEditorActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.FindTextRectSetActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.fragments.ListFragment;

import app.cache.NodeModel;
import app.cache.ProjectModel;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final Object host, payload;

    /**
     * Nothing is checked here. onClick casts the fields, so if the action and the object types do
     * not match, a ClassCastException is thrown at click time.
     */
    public NavigationClickListener(int action, Object host, Object payload) {
        this.action = action;
        this.host = host;
        this.payload = payload;
    }

    /**
     * The node goes into host and the activity into payload, matching how case 1 casts them.
     */
    public NavigationClickListener(Activity activity, NodeModel node) {
        this.action = 1;
        this.payload = activity;
        this.host = node;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ListFragment listFragment = (ListFragment) host;
                ProjectModel project = (ProjectModel) payload;
                // A null project does nothing.
                if (project != null) {
                    Intent intent = new Intent(listFragment.requireContext(), CodeEditorActivity.class);
                    String projectId = "";
                    if (project != null) {
                        projectId = project.id;
                    }
                    intent.putExtra("projectId", projectId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    listFragment.startActivity(intent);
                    return;
                }
                return;
            case 1:
                Activity activity = (Activity) payload;
                NodeModel node = (NodeModel) host;

                Intent intent = new Intent(activity, FindTextRectSetActivity.class);
                // Only the node's id travels in the intent, under nodeId.
                intent.putExtra("nodeId", node.id);
                activity.startActivity(intent);
                return;
            default:
                ((WebViewActivity) host).runOnUiThread(new androidx.activity.KindRunnable(this, 23));
                return;
        }
    }
}
