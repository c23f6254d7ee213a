/*
 * Selection callback for a three-way type picker: it writes the chosen type into a one-element
 * array shared with the caller, updates the description label, and shows or hides the type_content
 * section.
 */
package autoclicker.ui;

import android.view.View;
import android.widget.TextView;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;

import selection.SelectionEvent;
import selection.SelectionListener;

public final class TypeSelectionListener implements SelectionListener {
    public final View content;
    /**
     * A one-element array lets the caller read the choice after the callback. Positions 0, 1 and 2
     * store 1, 2 and 3, and any other position leaves the value unchanged.
     */
    public final int[] state;
    public final TextView label;

    public TypeSelectionListener(int[] state, TextView label, View content) {
        this.state = state;
        this.label = label;
        this.content = content;
    }

    @Override
    public void onSelected(SelectionEvent event) {
        if (event.position == 0) {
            state[0] = 1;
            label.setText(R.string.type_simple_desc);
            content.findViewById(R.id.type_content).setVisibility(View.VISIBLE);
            return;
        }
        if (event.position == 1) {
            state[0] = 2;
            label.setText(R.string.type_advance_desc);
            content.findViewById(R.id.type_content).setVisibility(View.VISIBLE);
            return;
        }
        if (event.position == 2) {
            state[0] = 3;
            label.setText(R.string.type_advance_desc);
            content.findViewById(R.id.type_content).setVisibility(View.GONE);
        }
    }
}
