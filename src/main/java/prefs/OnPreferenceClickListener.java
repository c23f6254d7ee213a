package prefs;

import androidx.preference.Preference;

/**
 * Called when a preference is clicked; true when the click was handled.
 */
public interface OnPreferenceClickListener {
    boolean onPreferenceClick(Preference preference);
}
