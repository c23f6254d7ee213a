// Stand-in for androidx.preference.Preference (AndroidX Preference library): one row of a settings
// list with key, title and summary; a click goes to its click listener, and a two-state row keeps
// its value in the app's default SharedPreferences. Member names follow the callers (w sets the
// summary, u sets the boolean value), and the listeners are the project's own listener types.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public class Preference {
    final Context context;
    String key;
    CharSequence title;
    CharSequence summary;
    Object defaultValue;
    boolean enabled = true;
    boolean visible = true;
    boolean twoState;
    PreferenceGroup parent;
    Object clickListener;
    prefs.ValueChangeCallback changeListener;
    LinearLayout rowView;

    public Preference(Context context) {
        this.context = context;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
        bindView();
    }

    /** Sets the summary. */
    public void w(CharSequence summary) {
        setSummary(summary);
    }

    public PreferenceGroup getParent() {
        return parent;
    }

    public SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The stored boolean value of a two-state row, or its default. */
    public boolean isChecked() {
        boolean fallback = defaultValue instanceof Boolean ? (Boolean) defaultValue : "true".equals(defaultValue);
        return key == null ? fallback : getSharedPreferences().getBoolean(key, fallback);
    }

    /** Stores the boolean value under the key and shows it. */
    public void u(boolean value) {
        if (key != null) {
            getSharedPreferences().edit().putBoolean(key, value).apply();
        } else {
            defaultValue = value;
        }
        bindView();
    }

    public void setOnPreferenceClickListener(prefs.OnPreferenceClickListener listener) {
        clickListener = listener;
    }

    public void setOnPreferenceClickListener(callback.ImageDecoderCallback listener) {
        clickListener = listener;
    }

    /** The listener gets the new value of a two-state row and applies it itself (through u). */
    public void setOnPreferenceChangeListener(prefs.ValueChangeCallback listener) {
        changeListener = listener;
    }

    /**
     * A click first goes to the click listener; if that does not handle it, a two-state row flips
     * its value (through the change listener when there is one).
     */
    public void performClick() {
        if (!enabled) {
            return;
        }
        boolean handled = false;
        if (clickListener instanceof prefs.OnPreferenceClickListener) {
            handled = ((prefs.OnPreferenceClickListener) clickListener).onPreferenceClick(this);
        } else if (clickListener instanceof callback.ImageDecoderCallback) {
            handled = ((callback.ImageDecoderCallback) clickListener).onPreferenceClick(this);
        }
        if (!handled && twoState) {
            boolean newValue = !isChecked();
            if (changeListener != null) {
                changeListener.n(newValue);
            } else {
                u(newValue);
            }
        }
    }

    /** The row: title, summary and, for a two-state row, a switch. */
    View createView(Context context) {
        rowView = new LinearLayout(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        rowView.setPadding(pad, pad / 2, pad, pad / 2);
        rowView.setGravity(android.view.Gravity.CENTER_VERTICAL);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        texts.addView(titleView);
        texts.addView(new TextView(context));
        rowView.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        if (twoState) {
            Switch toggle = new Switch(context);
            toggle.setClickable(false);
            toggle.setFocusable(false);
            rowView.addView(toggle);
        }
        rowView.setOnClickListener(v -> performClick());
        bindView();
        return rowView;
    }

    void bindView() {
        if (rowView == null) {
            return;
        }
        LinearLayout texts = (LinearLayout) rowView.getChildAt(0);
        ((TextView) texts.getChildAt(0)).setText(title);
        TextView summaryView = (TextView) texts.getChildAt(1);
        summaryView.setText(summary);
        summaryView.setVisibility(summary == null || summary.length() == 0 ? View.GONE : View.VISIBLE);
        if (twoState) {
            ((Switch) rowView.getChildAt(1)).setChecked(isChecked());
        }
        rowView.setEnabled(enabled);
        rowView.setAlpha(enabled ? 1f : 0.5f);
        rowView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
