// Stand-in for androidx.preference.PreferenceGroup (AndroidX Preference library): a titled group of
// preferences. X is how many children the list shows before the rest (Integer.MAX_VALUE: all).
package androidx.preference;

import android.content.Context;

import java.util.ArrayList;

public class PreferenceGroup extends Preference {
    public int X = Integer.MAX_VALUE;
    final ArrayList<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context) {
        super(context);
    }

    public boolean addPreference(Preference preference) {
        preference.parent = this;
        children.add(preference);
        return true;
    }

    /** Finds the preference with the key in this group or its subgroups. */
    public <T extends Preference> T findPreference(CharSequence key) {
        for (Preference child : children) {
            if (key.toString().equals(child.key)) {
                return (T) child;
            }
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).findPreference(key);
                if (found != null) {
                    return (T) found;
                }
            }
        }
        return null;
    }
}
