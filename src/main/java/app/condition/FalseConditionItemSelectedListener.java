/*
 * Handles selection changes in the false-side action spinner of a condition dialog. Positions 0, 4
 * and 5 show the false duration layout and any other position hides it. Position 5 swaps untouched
 * click defaults for swipe defaults, sets the swipe label and broadcasts false_swipe with the
 * condition id. Positions 0 and 4 swap untouched swipe defaults back and set the click label, then
 * 4 broadcasts false_click with the id and 0 broadcasts close. Every path ends with exactly one
 * refresh broadcast.
 */
package app.condition;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import app.cache.NodeModel;

import broadcast.LocalBroadcaster;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;

public final class FalseConditionItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Activity activity;
    public final NodeModel config;
    public final View dialogView;
    public final TextView durationLabel;
    public final EditText endValueInput;
    public final EditText startValueInput;

    public FalseConditionItemSelectedListener(View dialogView, EditText startValueInput, EditText endValueInput, TextView durationLabel, NodeModel config, Activity activity) {
        this.dialogView = dialogView;
        this.startValueInput = startValueInput;
        this.endValueInput = endValueInput;
        this.durationLabel = durationLabel;
        this.config = config;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int pos, long id) {
        View dialogView = this.dialogView;
        // The duration layout is looked up in the dialog view on every call rather than held in a
        // field.
        if (pos == 0 || pos == 4 || pos == 5) {
            dialogView.findViewById(R.id.duration_layout_false).setVisibility(View.VISIBLE);
            if (pos == 5) {
                // Switch the click defaults to the swipe defaults
                if ("50".equalsIgnoreCase(this.startValueInput.getText().toString()) && "100".equalsIgnoreCase(this.endValueInput.getText().toString())) {
                    // Only the exact untouched pair is replaced; e.g. start 50 with end 200 is
                    // left as typed, so user edits survive the switch.
                    this.startValueInput.setText("300");
                    this.endValueInput.setText("500");
                }
                this.durationLabel.setText(R.string.swipe_duration);
                Intent intent = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
                intent.putExtra("type", "Condition");
                intent.putExtra("status", "false_swipe");
                intent.putExtra("id", this.config.id);
                LocalBroadcaster.getInstance(this.activity).sendBroadcast(intent);
                return;
            }
            // Switch the swipe defaults back to the click defaults
            if ("300".equalsIgnoreCase(this.startValueInput.getText().toString()) && "500".equalsIgnoreCase(this.endValueInput.getText().toString())) {
                // E.g. moving from 5 to 4 with the fields still at 300 and 500 restores 50 and
                // 100.
                this.startValueInput.setText("50");
                this.endValueInput.setText("100");
            }
            this.durationLabel.setText(R.string.click_duration);
            // Position 0 also reaches this point, so it shares the click label and defaults but
            // sends close instead of false_click.
            if (pos == 4) {
                Intent intent = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
                intent.putExtra("type", "Condition");
                intent.putExtra("status", "false_click");
                intent.putExtra("id", this.config.id);
                LocalBroadcaster.getInstance(this.activity).sendBroadcast(intent);
                return;
            }
            Intent intent = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
            intent.putExtra("type", "Condition");
            intent.putExtra("status", "close");
            LocalBroadcaster.getInstance(this.activity).sendBroadcast(intent);
        } else {
            // Positions outside 0, 4 and 5 have no duration, so the field is hidden and any
            // overlay is told to close.
            dialogView.findViewById(R.id.duration_layout_false).setVisibility(View.GONE);
            Intent intent = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
            intent.putExtra("type", "Condition");
            intent.putExtra("status", "close");
            LocalBroadcaster.getInstance(this.activity).sendBroadcast(intent);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
