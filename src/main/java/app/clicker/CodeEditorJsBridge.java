/*
 * Methods exposed to the editor page's JavaScript: the page reports edits through onChanged and
 * hands over the editor text through saveCode. saveCode stores the text in the current project's
 * data and, when leaving was requested, closes the activity with RESULT_OK.
 */
package app.clicker;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;

import app.cache.BaseModel;
import app.cache.NodeStore;
import app.cache.ProjectModel;
import app.condition.ScreenUtils;

import org.json.JSONObject;

public final class CodeEditorJsBridge {
    public final com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.CodeEditorActivity activity;

    public CodeEditorJsBridge(com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.CodeEditorActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void onChanged() {
        // Marks unsaved edits; saveCode clears the flag again after a successful write.
        this.activity.codeChanged = true;
    }

    @JavascriptInterface
    public void saveCode(String code) {
        com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.CodeEditorActivity activity = this.activity;
        try {
            activity.beforeSave();
            // The code is wrapped as a one-key JSON object under code, then merged by mergeJson
            // with the project's existing data, or with null when there is no project.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", code);
            String json = jsonObject.toString();
            BaseModel baseModel = activity.project;
            String mergedJson = ScreenUtils.mergeJson(json, baseModel != null ? baseModel.data : null);
            NodeStore nodeStore = activity.nodeStore;
            ProjectModel projectModel = activity.project;
            // Only the data value changes; id, name, type and state are passed back unchanged.
            nodeStore.updateProject(projectModel.id, projectModel.name, mergedJson, projectModel.type, projectModel.state);
            activity.codeChanged = false;
            activity.showToast(R.string.tip_save_success);
            if (activity.exitAfterSave) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        } catch (Exception e) {
            // Any failure is shown to the user by class name only, e.g. Exception: JSONException,
            // and the activity stays open.
            e.printStackTrace();
            toast("Exception: " + e.getClass().getSimpleName());
        }
    }

    @JavascriptInterface
    public void toast(String message) {
        // JavaScript interface calls arrive off the UI thread
        this.activity.runOnUiThread(() -> Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show());
    }
}
