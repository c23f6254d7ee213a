/*
 * A spinner adapter over a string array that ties item 0 to the state of a tab layout. While tab 1
 * is selected, item 0 is disabled and drawn at half opacity in the drop-down.
 */
package app.condition;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public final class TabSpinnerAdapter extends ArrayAdapter {
    public final TabLayout tabLayout;

    public TabSpinnerAdapter(Context context, String[] items, TabLayout tabLayout) {
        super(context, android.R.layout.simple_spinner_item, items);
        this.tabLayout = tabLayout;
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup parent) {
        view = super.getDropDownView(position, view, parent);
        // The first item is dimmed while the second tab is selected; every other row shows whole
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Alpha is set on both branches because drop-down views are recycled; without the
            // reset, a reused row could stay dimmed.
            if (position == 0 && this.tabLayout.getSelectedTabPosition() == 1) {
                textView.setAlpha(0.5f);
            } else {
                textView.setAlpha(1.0f);
            }
        }
        return view;
    }

    @Override
    public final boolean isEnabled(int position) {
        // This must match the dimming test above, so that a dimmed row is also the one that can't
        // be picked.
        return !(position == 0 && this.tabLayout.getSelectedTabPosition() == 1);
    }
}
