/*
 * Reacts to a tab selection by showing either the true-side or the false-side layout of a
 * condition. It then sends one refresh broadcast through the app-local broadcaster. Tab position 0
 * picks the true side and any other position picks the false side. That side's action spinner
 * decides the message: position 5 relabels the duration as swipe and sends a swipe status with the
 * condition id, 4 relabels it as click and sends a click status with the id, and anything else
 * sends close with no id.
 */
package app.condition;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import app.cache.NodeModel;

import broadcast.LocalBroadcaster;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;

import tabs.SelectionEvent;
import tabs.SelectionListener;

/**
 * All view references are fixed at construction, so one selection callback can toggle both sides
 * without looking anything up.
 */
public final class ConditionDurationSwitcher implements SelectionListener {
    public final Activity activity;
    /**
     * Only its id is read, to tag swipe and click refresh broadcasts so the receiver knows which
     * condition they belong to.
     */
    public final NodeModel config;
    public final View falseLayout;
    public final TextView falseDurationText;
    public final Spinner falseSpinner;
    public final View trueLayout;
    public final TextView trueDurationText;
    public final Spinner trueSpinner;

    public ConditionDurationSwitcher(View trueLayout, View falseLayout, Spinner trueSpinner, TextView trueDurationText, NodeModel config, Activity activity, Spinner falseSpinner, TextView falseDurationText) {
        this.trueLayout = trueLayout;
        this.falseLayout = falseLayout;
        this.trueSpinner = trueSpinner;
        this.trueDurationText = trueDurationText;
        this.config = config;
        this.activity = activity;
        this.falseSpinner = falseSpinner;
        this.falseDurationText = falseDurationText;
    }

    @Override
    public final void onSelected(SelectionEvent event) {
        View trueLayout = this.trueLayout;
        View falseLayout = this.falseLayout;
        // Every position other than 0, including 2 or higher, falls through to the false side
        // below.
        if (event.position == 0) {
            // Only one side's layout takes space at a time.
            trueLayout.setVisibility(View.VISIBLE);
            falseLayout.setVisibility(View.GONE);
            // The spinner is read at tab-switch time, so the broadcast reflects the action already
            // chosen on that side; e.g. a true spinner at 5 sets the swipe label and sends
            // true_swipe with config.id.
            if (this.trueSpinner.getSelectedItemPosition() == 5) {
                this.trueDurationText.setText(R.string.swipe_duration);
                Intent intent = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
                intent.putExtra("type", "Condition");
                intent.putExtra("status", "true_swipe");
                intent.putExtra("id", this.config.id);
                LocalBroadcaster.getInstance(this.activity).sendBroadcast(intent);
                // Returning here keeps the false-side code below from also running and sending a
                // second broadcast.
                return;
            } else if (this.trueSpinner.getSelectedItemPosition() == 4) {
                this.trueDurationText.setText(R.string.click_duration);
                Intent intent = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
                intent.putExtra("type", "Condition");
                intent.putExtra("status", "true_click");
                intent.putExtra("id", this.config.id);
                LocalBroadcaster.getInstance(this.activity).sendBroadcast(intent);
                return;
            } else {
                // Other actions have no click or swipe duration, so close is sent and no id is
                // attached.
                Intent intent = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
                intent.putExtra("type", "Condition");
                intent.putExtra("status", "close");
                LocalBroadcaster.getInstance(this.activity).sendBroadcast(intent);
                return;
            }
        }
        // Reached only for tab positions other than 0; mirrors the true side, with false_ statuses
        // and the false spinner and label.
        trueLayout.setVisibility(View.GONE);
        falseLayout.setVisibility(View.VISIBLE);
        if (this.falseSpinner.getSelectedItemPosition() == 5) {
            this.falseDurationText.setText(R.string.swipe_duration);
            Intent intent = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
            intent.putExtra("type", "Condition");
            intent.putExtra("status", "false_swipe");
            intent.putExtra("id", this.config.id);
            LocalBroadcaster.getInstance(this.activity).sendBroadcast(intent);
        } else if (this.falseSpinner.getSelectedItemPosition() == 4) {
            this.falseDurationText.setText(R.string.click_duration);
            Intent intent = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
            intent.putExtra("type", "Condition");
            intent.putExtra("status", "false_click");
            intent.putExtra("id", this.config.id);
            LocalBroadcaster.getInstance(this.activity).sendBroadcast(intent);
        } else {
            Intent intent = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
            intent.putExtra("type", "Condition");
            intent.putExtra("status", "close");
            LocalBroadcaster.getInstance(this.activity).sendBroadcast(intent);
        }
    }
}
