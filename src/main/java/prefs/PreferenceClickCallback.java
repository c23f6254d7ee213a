package prefs;

import androidx.preference.Preference;

/**
 * A preference click listener in the form androidx.lifecycle.KindCallback.e takes.
 */
public interface PreferenceClickCallback extends OnPreferenceClickListener {
    boolean e(Preference preference);

    @Override
    default boolean onPreferenceClick(Preference preference) {
        return e(preference);
    }
}
