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
 * Tab listener that shows either the true or the false condition layout. It then re-sends the
 * refresh broadcast for the spinner on the side now showing.
 */
public final class ConditionDurationSwitcher implements SelectionListener {
    public final Activity activity;
    public final NodeModel config;
    public final View falseLayout;
    public final TextView falseDurationText;
    public final Spinner falseSpinner;
    public final View trueLayout;
    public final TextView trueDurationText;
    public final Spinner trueSpinner;

    public ConditionDurationSwitcher(View view, View view2, Spinner spinner, TextView trueDurationText, NodeModel config, Activity activity, Spinner falseSpinner, TextView falseDurationText) {
        this.trueLayout = view;
        this.falseLayout = view2;
        this.trueSpinner = spinner;
        this.trueDurationText = trueDurationText;
        this.config = config;
        this.activity = activity;
        this.falseSpinner = falseSpinner;
        this.falseDurationText = falseDurationText;
    }

    @Override
    public final void onSelected(SelectionEvent event) {
        // Tab 0 is the true side; any other position counts as the false side.
        int i = event.position;
        View view = this.trueLayout;
        View view2 = this.falseLayout;
        if (i == 0) {
            // 0 is VISIBLE and 8 is GONE, so only one side's layout takes space at a time.
            view.setVisibility(0);
            view2.setVisibility(8);
            // Position 5 is labelled as a swipe and position 4 as a click. Any other choice sends
            // "close".
            if (this.trueSpinner.getSelectedItemPosition() == 5) {
                this.trueDurationText.setText(R.string.swipe_duration);
                Intent intent = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
                intent.putExtra("type", "Condition");
                intent.putExtra("status", "true_swipe");
                intent.putExtra("id", this.config.id);
                LocalBroadcaster.getInstance(this.activity).sendBroadcast(intent);
                // Returns early so the false-side handling below runs only for other tabs.
                return;
            } else if (this.trueSpinner.getSelectedItemPosition() == 4) {
                this.trueDurationText.setText(R.string.click_duration);
                Intent intent2 = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
                intent2.putExtra("type", "Condition");
                intent2.putExtra("status", "true_click");
                intent2.putExtra("id", this.config.id);
                LocalBroadcaster.getInstance(this.activity).sendBroadcast(intent2);
                return;
            } else {
                Intent intent3 = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
                intent3.putExtra("type", "Condition");
                // A "close" broadcast carries no id, unlike the click and swipe ones.
                intent3.putExtra("status", "close");
                LocalBroadcaster.getInstance(this.activity).sendBroadcast(intent3);
                return;
            }
        }
        // Mirror of the tab 0 branch, with the layouts swapped and statuses prefixed "false_".
        view.setVisibility(8);
        view2.setVisibility(0);
        if (this.falseSpinner.getSelectedItemPosition() == 5) {
            this.falseDurationText.setText(R.string.swipe_duration);
            Intent intent4 = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
            intent4.putExtra("type", "Condition");
            intent4.putExtra("status", "false_swipe");
            intent4.putExtra("id", this.config.id);
            LocalBroadcaster.getInstance(this.activity).sendBroadcast(intent4);
        } else if (this.falseSpinner.getSelectedItemPosition() == 4) {
            this.falseDurationText.setText(R.string.click_duration);
            Intent intent5 = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
            intent5.putExtra("type", "Condition");
            intent5.putExtra("status", "false_click");
            intent5.putExtra("id", this.config.id);
            LocalBroadcaster.getInstance(this.activity).sendBroadcast(intent5);
        } else {
            Intent intent6 = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
            intent6.putExtra("type", "Condition");
            intent6.putExtra("status", "close");
            LocalBroadcaster.getInstance(this.activity).sendBroadcast(intent6);
        }
    }
}
