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

/**
 * One listener for two editors. Fields use loose types because each constructor stores different
 * widgets in them, and onClick casts by mode. The casts hold only if mode matches the constructor
 * used.
 */
public final class ActionSaveListener implements View.OnClickListener {

    // 0 and 1 save an action node, 2 saves the project's run settings.
    public final int mode;

    public final KeyEvent.Callback activityOrCountRadio;
    public final EditText duration1OrCountInput;
    public final EditText duration2OrDurationInput;
    public final TextView repeatCountInputOrDurationRadio;
    public final TextView repeatIntervalInputOrAntiDetectionBox;
    public final Object sleep1InputOrProject;
    public final View sleep2InputOrSheetView;
    public final Object nameLayoutOrTypeState;
    public final Object nodeOrFragment;
    public final BaseDialog dialog;

    /**
     * Use with mode 0 or 1 only. Each field name gives the mode 0 and 1 content first and the
     * mode 2 content second.
     */
    public ActionSaveListener(Activity activity,
                       EditText duration1Input,
                       EditText duration2Input,
                       EditText repeatCountInput,
                       EditText repeatIntervalInput,
                       EditText sleep1Input,
                       EditText sleep2Input,
                       TextInputLayout nameLayout,
                       NodeModel node,
                       BaseDialog dialog,
                       int mode) {
        this.mode = mode;
        this.activityOrCountRadio = activity;
        this.duration1OrCountInput = duration1Input;
        this.duration2OrDurationInput = duration2Input;
        this.repeatCountInputOrDurationRadio = repeatCountInput;
        this.repeatIntervalInputOrAntiDetectionBox = repeatIntervalInput;
        this.sleep1InputOrProject = sleep1Input;
        this.sleep2InputOrSheetView = sleep2Input;
        this.nameLayoutOrTypeState = nameLayout;
        this.nodeOrFragment = node;
        this.dialog = dialog;
    }

    /**
     * Always mode 2. The project may be null. Element 0 of typeState is handed to saveProject.
     */
    public ActionSaveListener(ListFragment fragment,
                       RadioButton countRadio,
                       EditText countInput,
                       RadioButton durationRadio,
                       EditText durationInput,
                       CheckBox antiDetectionBox,
                       ProjectModel project,
                       View sheetView,
                       int[] typeState,
                       BaseDialog dialog) {
        this.mode = 2;
        this.nodeOrFragment = fragment;
        this.activityOrCountRadio = countRadio;
        this.duration1OrCountInput = countInput;
        this.repeatCountInputOrDurationRadio = durationRadio;
        this.duration2OrDurationInput = durationInput;
        this.repeatIntervalInputOrAntiDetectionBox = antiDetectionBox;
        this.sleep1InputOrProject = project;
        this.sleep2InputOrSheetView = sheetView;
        this.nameLayoutOrTypeState = typeState;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            // Modes 0 and 1 run identical code.
            case 0:
                NodeModel clickNode = (NodeModel) nodeOrFragment;
                Activity clickActivity = (Activity) this.activityOrCountRadio;
                try (NodeStore store = new NodeStore(clickActivity, 0)) {
                    JSONObject merged = new JSONObject();
                    String duration1Value = duration1OrCountInput.getText().toString();
                    // Digits only. Blank or malformed fields are left out of the patch. More than
                    // ten digits overflows parseInt, the catch shows the failure toast, and the
                    // dialog stays open.
                    if (duration1Value.matches("[0-9]{1,}")) {
                        merged.put("duration1", Integer.parseInt(duration1Value));
                    }
                    String duration2Value = duration2OrDurationInput.getText().toString();
                    if (duration2Value.matches("[0-9]{1,}")) {
                        merged.put("duration2", Integer.parseInt(duration2Value));
                    }
                    String repeatCountValue = ((EditText) repeatCountInputOrDurationRadio).getText().toString();
                    if (repeatCountValue.matches("[0-9]{1,}")) {
                        merged.put("repeat_count", Integer.parseInt(repeatCountValue));
                    }
                    String repeatIntervalValue = ((EditText) repeatIntervalInputOrAntiDetectionBox).getText().toString();
                    if (repeatIntervalValue.matches("[0-9]{1,}")) {
                        merged.put("repeat_interval", Integer.parseInt(repeatIntervalValue));
                    }
                    String sleep1Value = ((EditText) sleep1InputOrProject).getText().toString();
                    if (sleep1Value.matches("[0-9]{1,}")) {
                        merged.put("sleep1", Integer.parseInt(sleep1Value));
                    }
                    String sleep2Value = ((EditText) sleep2InputOrSheetView).getText().toString();
                    if (sleep2Value.matches("[0-9]{1,}")) {
                        merged.put("sleep2", Integer.parseInt(sleep2Value));
                    }
                    String name = ((TextInputLayout) nameLayoutOrTypeState).getEditText().getText().toString();
                    String json = ScreenUtils.mergeJson(merged.toString(), clickNode.data);
                    store.updateNode(clickNode.id, name, json);
                    // Dismiss and finish only after the update succeeds.
                    dialog.dismiss();
                    clickActivity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(clickActivity, R.string.common_tip_opt_fail, Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                NodeModel swipeNode = (NodeModel) nodeOrFragment;
                Activity swipeActivity = (Activity) this.activityOrCountRadio;
                try (NodeStore store = new NodeStore(swipeActivity, 0)) {
                    JSONObject merged = new JSONObject();
                    String duration1Value = duration1OrCountInput.getText().toString();
                    if (duration1Value.matches("[0-9]{1,}")) {
                        merged.put("duration1", Integer.parseInt(duration1Value));
                    }
                    String duration2Value = duration2OrDurationInput.getText().toString();
                    if (duration2Value.matches("[0-9]{1,}")) {
                        merged.put("duration2", Integer.parseInt(duration2Value));
                    }
                    String repeatCountValue = ((EditText) repeatCountInputOrDurationRadio).getText().toString();
                    if (repeatCountValue.matches("[0-9]{1,}")) {
                        merged.put("repeat_count", Integer.parseInt(repeatCountValue));
                    }
                    String repeatIntervalValue = ((EditText) repeatIntervalInputOrAntiDetectionBox).getText().toString();
                    if (repeatIntervalValue.matches("[0-9]{1,}")) {
                        merged.put("repeat_interval", Integer.parseInt(repeatIntervalValue));
                    }
                    String sleep1Value = ((EditText) sleep1InputOrProject).getText().toString();
                    if (sleep1Value.matches("[0-9]{1,}")) {
                        merged.put("sleep1", Integer.parseInt(sleep1Value));
                    }
                    String sleep2Value = ((EditText) sleep2InputOrSheetView).getText().toString();
                    if (sleep2Value.matches("[0-9]{1,}")) {
                        merged.put("sleep2", Integer.parseInt(sleep2Value));
                    }
                    String name = ((TextInputLayout) nameLayoutOrTypeState).getEditText().getText().toString();
                    String json = ScreenUtils.mergeJson(merged.toString(), swipeNode.data);
                    store.updateNode(swipeNode.id, name, json);
                    dialog.dismiss();
                    swipeActivity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(swipeActivity, R.string.common_tip_opt_fail, Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                ProjectModel project = (ProjectModel) sleep1InputOrProject;
                try {
                    JSONObject merged = new JSONObject();
                    // "Duration" stays only when the duration radio is checked. Neither radio
                    // checked means "Forever".
                    String runType = "Duration";
                    // The count radio wins over the duration radio. Only the chosen mode's value
                    // is written, defaulting to 10 runs or 5 when the field is blank or not
                    // digits.
                    if (((RadioButton) activityOrCountRadio).isChecked()) {
                        String countText = duration1OrCountInput.getText().toString();
                        int count = 10;
                        if (countText.matches("[0-9]{1,}")) {
                            count = Integer.parseInt(countText);
                        }
                        merged.put("Count", count);
                        runType = "Count";
                    } else if (((RadioButton) repeatCountInputOrDurationRadio).isChecked()) {
                        String durationText = duration2OrDurationInput.getText().toString();
                        int duration = 5;
                        if (durationText.matches("[0-9]{1,}")) {
                            duration = Integer.parseInt(durationText);
                        }
                        merged.put("Duration", duration);
                    } else {
                        runType = "Forever";
                    }
                    merged.put("runType", runType);
                    boolean antiDetection = ((CheckBox) repeatIntervalInputOrAntiDetectionBox).isChecked();
                    merged.put("enableAntiDetection", antiDetection);
                    // A null project merges the settings over null.
                    String data = ScreenUtils.mergeJson(merged.toString(), project != null ? project.data : null);
                    // The dialog closes only when saveProject returns a non-empty name. Failures
                    // are only printed, with no toast, unlike modes 0 and 1.
                    String title = ListFragment.saveProject((ListFragment) nodeOrFragment, sleep2InputOrSheetView, ((int[]) nameLayoutOrTypeState)[0], project, data);
                    if (!TextUtils.isEmpty(title)) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
