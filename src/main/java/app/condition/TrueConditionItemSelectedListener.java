/*
 * Handles selection changes in the true-side action spinner of a condition dialog. Positions 0, 4
 * and 5 show the true duration layout and any other position hides it. An extra click layout is
 * shown only for position 0. Position 5 swaps untouched click defaults for swipe defaults, sets
 * the swipe label and broadcasts true_swipe with the condition id. Positions 0 and 4 swap
 * untouched swipe defaults back and set the click label, then 4 broadcasts true_click with the id
 * and 0 broadcasts close. Each path sends one refresh broadcast.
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

public final class TrueConditionItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Activity activity;
    public final NodeModel config;
    public final TextView durationLabel;
    public final EditText endValueInput;
    public final EditText startValueInput;
    /**
     * An extra layout shown only while position 0 is selected; every other position hides it.
     */
    public final View trueClickLayout;
    public final View dialogView;

    public TrueConditionItemSelectedListener(View dialogView, View trueClickLayout, EditText startValueInput, EditText endValueInput, TextView durationLabel, NodeModel config, Activity activity) {
        this.dialogView = dialogView;
        this.trueClickLayout = trueClickLayout;
        this.startValueInput = startValueInput;
        this.endValueInput = endValueInput;
        this.durationLabel = durationLabel;
        this.config = config;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int pos, long id) {
        View dialogView = this.dialogView;
        View trueClickLayout = this.trueClickLayout;
        if (pos == 0 || pos == 4 || pos == 5) {
            dialogView.findViewById(R.id.duration_layout_true).setVisibility(View.VISIBLE);
            // It is hidden first, and only the position-0 path below shows it again, so 4 and 5
            // leave it hidden.
            trueClickLayout.setVisibility(View.GONE);
            if (pos == 5) {
                // Switch the click defaults to the swipe defaults
                if ("50".equalsIgnoreCase(this.startValueInput.getText().toString()) && "100".equalsIgnoreCase(this.endValueInput.getText().toString())) {
                    // Replaced only when both fields still hold 50 and 100; e.g. a typed start of
                    // 80 keeps both values.
                    this.startValueInput.setText("300");
                    this.endValueInput.setText("500");
                }
                this.durationLabel.setText(R.string.swipe_duration);
                Intent intent = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
                intent.putExtra("type", "Condition");
                intent.putExtra("status", "true_swipe");
                intent.putExtra("id", this.config.id);
                LocalBroadcaster.getInstance(this.activity).sendBroadcast(intent);
                return;
            }
            // Switch the swipe defaults back to the click defaults
            if ("300".equalsIgnoreCase(this.startValueInput.getText().toString()) && "500".equalsIgnoreCase(this.endValueInput.getText().toString())) {
                // E.g. moving from 5 to 0 with the fields still at 300 and 500 restores 50 and
                // 100.
                this.startValueInput.setText("50");
                this.endValueInput.setText("100");
            }
            this.durationLabel.setText(R.string.click_duration);
            if (pos == 4) {
                Intent intent = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
                intent.putExtra("type", "Condition");
                intent.putExtra("status", "true_click");
                intent.putExtra("id", this.config.id);
                LocalBroadcaster.getInstance(this.activity).sendBroadcast(intent);
                return;
            }
            // Only position 0 gets here: it keeps the click label, shows the extra click layout
            // and sends close with no id.
            trueClickLayout.setVisibility(View.VISIBLE);
            Intent intent = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
            intent.putExtra("type", "Condition");
            intent.putExtra("status", "close");
            LocalBroadcaster.getInstance(this.activity).sendBroadcast(intent);
        } else {
            // Positions outside 0, 4 and 5 hide both layouts and tell any overlay to close.
            dialogView.findViewById(R.id.duration_layout_true).setVisibility(View.GONE);
            trueClickLayout.setVisibility(View.GONE);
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
