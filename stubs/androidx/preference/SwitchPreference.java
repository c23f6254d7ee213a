// Stand-in for androidx.preference.SwitchPreference (AndroidX Preference library): a Preference
// row with a switch whose value is kept under its key.
package androidx.preference;

import android.content.Context;

public class SwitchPreference extends Preference {
    public SwitchPreference(Context context) {
        super(context);
        twoState = true;
    }
}
