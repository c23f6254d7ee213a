/*
 * Saves a condition node from its edit dialog. It reads the true-branch and false-branch timing
 * fields, the click offsets, the repeat settings, the search text and both chosen action types,
 * merges them with the node's data as re-read from NodeStore, and writes the result back under the
 * typed name. After a successful write it dismisses the dialog, finishes the activity and
 * broadcasts a refresh intent. ScreenCaptureService.onConditionSaveFinished runs last whether or
 * not the save succeeded.
 */
package app.condition;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.cache.BaseModel;
import app.cache.NodeModel;
import app.cache.NodeStore;

import broadcast.LocalBroadcaster;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.ScreenCaptureService;

import dialogs.BaseDialog;

import org.json.JSONObject;

public final class ConditionSaveListener implements View.OnClickListener {

    public final Activity activity;
    /**
     * Only the node's id is used; the merge base comes from a fresh read of the store.
     */
    public final NodeModel node;
    public final android.widget.EditText duration1TrueInput;
    public final android.widget.EditText duration2TrueInput;
    public final android.widget.EditText sleep1TrueInput;
    public final android.widget.EditText sleep2TrueInput;
    public final android.widget.EditText duration1FalseInput;
    public final android.widget.EditText duration2FalseInput;
    public final android.widget.EditText sleep1FalseInput;
    public final android.widget.EditText sleep2FalseInput;
    public final android.widget.EditText findTextOffsetXInput;
    public final android.widget.EditText findTextOffsetYInput;
    /**
     * The dialog's root view, searched at click time to learn which repeat sections are showing.
     */
    public final android.view.View dialogView;
    public final android.widget.EditText repeatCountTrueInput;
    public final android.widget.EditText repeatIntervalTrueInput;
    public final android.widget.EditText repeatCountFalseInput;
    public final android.widget.EditText repeatIntervalFalseInput;
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    public final com.google.android.material.textfield.TextInputLayout findTextLayout;
    public final android.widget.Spinner actionTypeTrueSpinner;
    /**
     * The labels stored for each spinner position, indexed by both spinners.
     */
    public final String[] actionTypes;
    public final android.widget.Spinner actionTypeFalseSpinner;
    public final BaseDialog dialog;

    public ConditionSaveListener(Activity activity,
                          NodeModel node,
                          android.widget.EditText duration1TrueInput,
                          android.widget.EditText duration2TrueInput,
                          android.widget.EditText sleep1TrueInput,
                          android.widget.EditText sleep2TrueInput,
                          android.widget.EditText duration1FalseInput,
                          android.widget.EditText duration2FalseInput,
                          android.widget.EditText sleep1FalseInput,
                          android.widget.EditText sleep2FalseInput,
                          android.widget.EditText findTextOffsetXInput,
                          android.widget.EditText findTextOffsetYInput,
                          android.view.View dialogView,
                          android.widget.EditText repeatCountTrueInput,
                          android.widget.EditText repeatIntervalTrueInput,
                          android.widget.EditText repeatCountFalseInput,
                          android.widget.EditText repeatIntervalFalseInput,
                          com.google.android.material.textfield.TextInputLayout nameLayout,
                          com.google.android.material.textfield.TextInputLayout findTextLayout,
                          android.widget.Spinner actionTypeTrueSpinner,
                          String[] actionTypes,
                          android.widget.Spinner actionTypeFalseSpinner,
                          BaseDialog dialog) {
        this.activity = activity;
        this.node = node;
        this.duration1TrueInput = duration1TrueInput;
        this.duration2TrueInput = duration2TrueInput;
        this.sleep1TrueInput = sleep1TrueInput;
        this.sleep2TrueInput = sleep2TrueInput;
        this.duration1FalseInput = duration1FalseInput;
        this.duration2FalseInput = duration2FalseInput;
        this.sleep1FalseInput = sleep1FalseInput;
        this.sleep2FalseInput = sleep2FalseInput;
        this.findTextOffsetXInput = findTextOffsetXInput;
        this.findTextOffsetYInput = findTextOffsetYInput;
        this.dialogView = dialogView;
        this.repeatCountTrueInput = repeatCountTrueInput;
        this.repeatIntervalTrueInput = repeatIntervalTrueInput;
        this.repeatCountFalseInput = repeatCountFalseInput;
        this.repeatIntervalFalseInput = repeatIntervalFalseInput;
        this.nameLayout = nameLayout;
        this.findTextLayout = findTextLayout;
        this.actionTypeTrueSpinner = actionTypeTrueSpinner;
        this.actionTypes = actionTypes;
        this.actionTypeFalseSpinner = actionTypeFalseSpinner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The store is opened on every click and closed by try-with-resources before the finally
        // block runs.
        try (NodeStore store = new NodeStore(activity, 0)) {
            // The node is re-read instead of using node.data, so the merge starts from what is
            // stored now. If findNode returns null, reading storedNode.data throws and the failure
            // toast is shown.
            BaseModel storedNode = store.findNode(node.id);
            JSONObject merged = new JSONObject();
            String duration1Value = duration1TrueInput.getText().toString();
            // Timing fields accept digits only: "500" stores 500, while "-5", "" or "1.5" leave
            // the key out.
            if (duration1Value.matches("[0-9]{1,}")) {
                merged.put("duration1_true", Integer.parseInt(duration1Value));
            }
            String duration2Value = duration2TrueInput.getText().toString();
            if (duration2Value.matches("[0-9]{1,}")) {
                merged.put("duration2_true", Integer.parseInt(duration2Value));
            }
            String sleep1Value = sleep1TrueInput.getText().toString();
            if (sleep1Value.matches("[0-9]{1,}")) {
                merged.put("sleep1_true", Integer.parseInt(sleep1Value));
            }
            String sleep2Value = sleep2TrueInput.getText().toString();
            if (sleep2Value.matches("[0-9]{1,}")) {
                merged.put("sleep2_true", Integer.parseInt(sleep2Value));
            }
            String duration1FalseValue = duration1FalseInput.getText().toString();
            if (duration1FalseValue.matches("[0-9]{1,}")) {
                merged.put("duration1_false", Integer.parseInt(duration1FalseValue));
            }
            String duration2FalseValue = duration2FalseInput.getText().toString();
            if (duration2FalseValue.matches("[0-9]{1,}")) {
                merged.put("duration2_false", Integer.parseInt(duration2FalseValue));
            }
            String sleep1FalseValue = sleep1FalseInput.getText().toString();
            if (sleep1FalseValue.matches("[0-9]{1,}")) {
                merged.put("sleep1_false", Integer.parseInt(sleep1FalseValue));
            }
            String sleep2FalseValue = sleep2FalseInput.getText().toString();
            if (sleep2FalseValue.matches("[0-9]{1,}")) {
                merged.put("sleep2_false", Integer.parseInt(sleep2FalseValue));
            }
            String offsetXValue = findTextOffsetXInput.getText().toString();
            // Offsets allow a leading minus sign and a decimal part: "-12.5" stores -12.5, while
            // ".5" or "1e3" are skipped.
            if (offsetXValue.matches("^-?\\d+(\\.\\d+)?$")) {
                merged.put("find_text_click_offset_x", Double.parseDouble(offsetXValue));
            }
            String offsetYValue = findTextOffsetYInput.getText().toString();
            if (offsetYValue.matches("^-?\\d+(\\.\\d+)?$")) {
                merged.put("find_text_click_offset_y", Double.parseDouble(offsetYValue));
            }
            // Hidden repeat settings fall back to a single run.
            if (dialogView.findViewById(R.id.duration_layout_true).getVisibility() == android.view.View.VISIBLE) {
                String repeatCountTrueValue = repeatCountTrueInput.getText().toString();
                if (repeatCountTrueValue.matches("[0-9]{1,}")) {
                    merged.put("repeat_count_true", Integer.parseInt(repeatCountTrueValue));
                }
                String repeatIntervalTrueValue = repeatIntervalTrueInput.getText().toString();
                if (repeatIntervalTrueValue.matches("[0-9]{1,}")) {
                    merged.put("repeat_interval_true", Integer.parseInt(repeatIntervalTrueValue));
                }
            } else {
                merged.put("repeat_count_true", 1);
                merged.put("repeat_interval_true", 300);
            }
            // The false-branch section is checked on its own, so one branch can be visible while
            // the other is hidden.
            if (dialogView.findViewById(R.id.duration_layout_false).getVisibility() == android.view.View.VISIBLE) {
                String repeatCountFalseValue = repeatCountFalseInput.getText().toString();
                if (repeatCountFalseValue.matches("[0-9]{1,}")) {
                    merged.put("repeat_count_false", Integer.parseInt(repeatCountFalseValue));
                }
                String repeatIntervalFalseValue = repeatIntervalFalseInput.getText().toString();
                if (repeatIntervalFalseValue.matches("[0-9]{1,}")) {
                    merged.put("repeat_interval_false", Integer.parseInt(repeatIntervalFalseValue));
                }
            } else {
                merged.put("repeat_count_false", 1);
                merged.put("repeat_interval_false", 300);
            }
            String name = nameLayout.getEditText().getText().toString();
            // find_text is always written, even when empty, unlike the numeric keys.
            merged.put("find_text", findTextLayout.getEditText().getText().toString());
            // Both the position and its label are stored. If nothing is selected, the position is
            // -1, the array lookup throws, and the save ends in the failure toast.
            merged.put("action_type_true_position", actionTypeTrueSpinner.getSelectedItemPosition());
            merged.put("action_type_true", actionTypes[actionTypeTrueSpinner.getSelectedItemPosition()]);
            merged.put("action_type_false_position", actionTypeFalseSpinner.getSelectedItemPosition());
            merged.put("action_type_false", actionTypes[actionTypeFalseSpinner.getSelectedItemPosition()]);
            // The form values are merged with the freshly read node data, and the result replaces
            // the node's stored JSON.
            String json = ScreenUtils.mergeJson(merged.toString(), storedNode.data);
            store.updateNode(node.id, name, json);
            // Dismiss, finish and the broadcast run only after updateNode succeeds; an exception
            // above skips all three.
            dialog.dismiss();
            activity.finish();
            // The refresh goes through LocalBroadcaster, so only receivers registered with it get
            // this action and its type and status extras.
            Intent intent = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
            intent.putExtra("type", "Condition");
            intent.putExtra("status", "close");
            LocalBroadcaster.getInstance(activity).sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, R.string.common_tip_opt_fail, Toast.LENGTH_SHORT).show();
        } finally {
            // The finally block notifies the service on success, on failure, and when closing the
            // store throws.
            ScreenCaptureService.onConditionSaveFinished();
        }
    }
}
