/*
 * Saves an edit dialog's input when its button is clicked. Modes 0 and 1 read six numeric fields
 * and a name, merge them with a stored node's JSON, update the node through NodeStore, then close
 * the dialog and finish the activity. Mode 2 builds a project's run settings and hands them to
 * ListFragment.saveProject. The two constructors fill the same loosely typed fields with different
 * widgets, so each field's real type depends on which constructor built the listener, and onClick
 * casts them to match.
 */
package app.condition;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import app.cache.NodeModel;
import app.cache.NodeStore;
import app.cache.ProjectModel;

import com.google.android.material.textfield.TextInputLayout;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.fragments.ListFragment;

import dialogs.BaseDialog;

import org.json.JSONObject;

public final class ActionSaveListener implements View.OnClickListener {

    // 0 and 1 save an action node, 2 saves the project's run settings.
    public final int mode;

    /**
     * Holds the hosting Activity in modes 0 and 1, and the radio button that selects a run count
     * in mode 2.
     */
    public final KeyEvent.Callback activity;
    public final EditText countInput;
    public final EditText durationInput;
    /**
     * Holds the repeat-count EditText in modes 0 and 1, and the radio button that selects a run
     * duration in mode 2.
     */
    public final TextView countRadio;
    /**
     * Holds the repeat-interval EditText in modes 0 and 1, and the anti-detection CheckBox in mode
     * 2.
     */
    public final TextView antiDetectionBox;
    /**
     * Holds the sleep1 EditText in modes 0 and 1, and the ProjectModel being edited in mode 2,
     * which may be null.
     */
    public final Object taskState;
    /**
     * Holds the sleep2 EditText in modes 0 and 1, and a view passed straight through to
     * saveProject in mode 2.
     */
    public final View emptyView;
    /**
     * Holds the name TextInputLayout in modes 0 and 1, and an int array whose first element is
     * passed to saveProject in mode 2.
     */
    public final Object selectedIndex;
    /**
     * Holds the NodeModel being edited in modes 0 and 1, and the ListFragment that performs the
     * save in mode 2.
     */
    public final Object listFragment;
    public final BaseDialog dialog;

    /**
     * This constructor is the node-editing form: the NodeModel goes into listFragment, and any
     * mode value other than 0 or 1 sends onClick to the project branch.
     */
    public ActionSaveListener(Activity activity,
                       EditText countInput,
                       EditText durationInput,
                       EditText countRadio,
                       EditText antiDetectionBox,
                       EditText taskState,
                       EditText emptyView,
                       TextInputLayout selectedIndex,
                       NodeModel taskHolder,
                       BaseDialog dialog,
                       int mode) {
        this.mode = mode;
        this.activity = activity;
        this.countInput = countInput;
        this.durationInput = durationInput;
        this.countRadio = countRadio;
        this.antiDetectionBox = antiDetectionBox;
        this.taskState = taskState;
        this.emptyView = emptyView;
        this.selectedIndex = selectedIndex;
        this.listFragment = taskHolder;
        this.dialog = dialog;
    }

    /**
     * This constructor is the project-settings form, so the mode is fixed to 2 and the widgets are
     * stored for the casts in the default branch.
     */
    public ActionSaveListener(ListFragment listFragment,
                       RadioButton activity,
                       EditText countInput,
                       RadioButton countRadio,
                       EditText durationInput,
                       CheckBox antiDetectionBox,
                       ProjectModel taskState,
                       View emptyView,
                       int[] selectedIndex,
                       BaseDialog dialog) {
        this.mode = 2;
        this.listFragment = listFragment;
        this.activity = activity;
        this.countInput = countInput;
        this.countRadio = countRadio;
        this.durationInput = durationInput;
        this.antiDetectionBox = antiDetectionBox;
        this.taskState = taskState;
        this.emptyView = emptyView;
        this.selectedIndex = selectedIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Cases 0 and 1 run identical steps on the same fields.
        switch (mode) {
            case 0:
                NodeModel task = (NodeModel) listFragment;
                Activity activity2 = (Activity) this.activity;
                // The store is opened on every click and closed by try-with-resources, including
                // when the save throws.
                try (NodeStore baseDao = new NodeStore(activity2, 0)) {
                    JSONObject merged = new JSONObject();
                    String duration1Value = countInput.getText().toString();
                    // Only digit-only text is stored, so an empty or non-numeric field leaves its
                    // key out of the overlay. For example "250" stores 250, while "2.5" or ""
                    // store nothing. A digit string beyond int range makes parseInt throw, which
                    // ends in the failure toast.
                    if (duration1Value.matches("[0-9]{1,}")) {
                        merged.put("duration1", Integer.parseInt(duration1Value));
                    }
                    String duration2Value = durationInput.getText().toString();
                    if (duration2Value.matches("[0-9]{1,}")) {
                        merged.put("duration2", Integer.parseInt(duration2Value));
                    }
                    String repeatCountValue = ((EditText) countRadio).getText().toString();
                    if (repeatCountValue.matches("[0-9]{1,}")) {
                        merged.put("repeat_count", Integer.parseInt(repeatCountValue));
                    }
                    String repeatIntervalValue = ((EditText) antiDetectionBox).getText().toString();
                    if (repeatIntervalValue.matches("[0-9]{1,}")) {
                        merged.put("repeat_interval", Integer.parseInt(repeatIntervalValue));
                    }
                    String sleep1Value = ((EditText) taskState).getText().toString();
                    if (sleep1Value.matches("[0-9]{1,}")) {
                        merged.put("sleep1", Integer.parseInt(sleep1Value));
                    }
                    String sleep2Value = ((EditText) emptyView).getText().toString();
                    if (sleep2Value.matches("[0-9]{1,}")) {
                        merged.put("sleep2", Integer.parseInt(sleep2Value));
                    }
                    // The name is taken as typed, with no emptiness check.
                    String name = ((TextInputLayout) selectedIndex).getEditText().getText().toString();
                    // The overlay holds only the keys the user filled in, and it is merged with
                    // the node's current data before the write.
                    String json = ScreenUtils.mergeJson(merged.toString(), task.data);
                    baseDao.updateNode(task.id, name, json);
                    // Dismiss and finish run only after updateNode returns. On any exception the
                    // dialog stays open and the failure toast is shown instead.
                    dialog.dismiss();
                    activity2.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity2, R.string.common_tip_opt_fail, Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                NodeModel task2 = (NodeModel) listFragment;
                Activity activity3 = (Activity) this.activity;
                try (NodeStore baseDao2 = new NodeStore(activity3, 0)) {
                    JSONObject merged2 = new JSONObject();
                    String duration1Value2 = countInput.getText().toString();
                    if (duration1Value2.matches("[0-9]{1,}")) {
                        merged2.put("duration1", Integer.parseInt(duration1Value2));
                    }
                    String duration2Value2 = durationInput.getText().toString();
                    if (duration2Value2.matches("[0-9]{1,}")) {
                        merged2.put("duration2", Integer.parseInt(duration2Value2));
                    }
                    String repeatCountValue2 = ((EditText) countRadio).getText().toString();
                    if (repeatCountValue2.matches("[0-9]{1,}")) {
                        merged2.put("repeat_count", Integer.parseInt(repeatCountValue2));
                    }
                    String repeatIntervalValue2 = ((EditText) antiDetectionBox).getText().toString();
                    if (repeatIntervalValue2.matches("[0-9]{1,}")) {
                        merged2.put("repeat_interval", Integer.parseInt(repeatIntervalValue2));
                    }
                    String sleep1Value2 = ((EditText) taskState).getText().toString();
                    if (sleep1Value2.matches("[0-9]{1,}")) {
                        merged2.put("sleep1", Integer.parseInt(sleep1Value2));
                    }
                    String sleep2Value2 = ((EditText) emptyView).getText().toString();
                    if (sleep2Value2.matches("[0-9]{1,}")) {
                        merged2.put("sleep2", Integer.parseInt(sleep2Value2));
                    }
                    String name2 = ((TextInputLayout) selectedIndex).getEditText().getText().toString();
                    String json2 = ScreenUtils.mergeJson(merged2.toString(), task2.data);
                    baseDao2.updateNode(task2.id, name2, json2);
                    dialog.dismiss();
                    activity3.finish();
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Toast.makeText(activity3, R.string.common_tip_opt_fail, Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                // project is null when no existing project is being edited, and mergeJson then
                // receives null as its base data.
                ProjectModel project = (ProjectModel) taskState;
                try {
                    JSONObject merged3 = new JSONObject();
                    // runType starts as Duration, so the duration branch only needs to store its
                    // value.
                    String runType = "Duration";
                    // The count radio takes priority over the duration radio, and Forever applies
                    // when neither is checked. For example, with the count radio checked and "abc"
                    // typed, Count is stored as 10 and runType as Count.
                    if (((RadioButton) activity).isChecked()) {
                        String _count = countInput.getText().toString();
                        int count = 10;
                        if (_count.matches("[0-9]{1,}")) {
                            count = Integer.parseInt(_count);
                        }
                        merged3.put("Count", count);
                        runType = "Count";
                    } else if (((RadioButton) countRadio).isChecked()) {
                        String duration = durationInput.getText().toString();
                        // A missing or non-numeric duration defaults to 5.
                        int dur = 5;
                        if (duration.matches("[0-9]{1,}")) {
                            dur = Integer.parseInt(duration);
                        }
                        merged3.put("Duration", dur);
                    } else {
                        runType = "Forever";
                    }
                    merged3.put("runType", runType);
                    boolean antiDetection = ((CheckBox) antiDetectionBox).isChecked();
                    merged3.put("enableAntiDetection", antiDetection);
                    String data = ScreenUtils.mergeJson(merged3.toString(), project != null ? project.data : null);
                    // saveProject returns a name, and the dialog is dismissed only when that name
                    // is non-empty; otherwise the dialog stays open.
                    String name3 = ListFragment.saveProject((ListFragment) listFragment, emptyView, ((int[]) selectedIndex)[0], project, data);
                    if (!TextUtils.isEmpty(name3)) {
                        dialog.dismiss();
                    }
                } catch (Exception e3) {
                    // In this mode errors are only printed: no toast is shown and the dialog stays
                    // open.
                    e3.printStackTrace();
                }
        }
    }
}
