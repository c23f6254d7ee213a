// Stand-in for androidx.preference.PreferenceFragmentCompat (AndroidX Preference library): a
// Fragment that inflates a preference XML (PreferenceScreen, PreferenceCategory, Preference,
// SwitchPreference… with key, title, summary, defaultValue) into a plain scrolling list of rows.
package androidx.preference;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.xmlpull.v1.XmlPullParser;

public abstract class PreferenceFragmentCompat extends Fragment {
    private PreferenceGroup preferenceScreen;
    private LinearLayout listView;

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreatePreferences(savedInstanceState, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        listView = new LinearLayout(inflater.getContext());
        listView.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listView);
        rebuildList();
        return scrollView;
    }

    public void setPreferenceScreen(PreferenceGroup screen) {
        preferenceScreen = screen;
        rebuildList();
    }

    public void setPreferencesFromResource(int xmlResId, String rootKey) {
        setPreferenceScreen(inflate(requireContext(), xmlResId));
    }

    public <T extends Preference> T findPreference(CharSequence key) {
        return preferenceScreen == null ? null : preferenceScreen.findPreference(key);
    }

    static PreferenceGroup inflate(Context context, int xmlResId) {
        PreferenceGroup root = null;
        PreferenceGroup current = null;
        try (XmlResourceParser parser = context.getResources().getXml(xmlResId)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    tag = tag.substring(tag.lastIndexOf('.') + 1);
                    Preference preference;
                    if (tag.equals("PreferenceScreen") || tag.equals("PreferenceCategory")) {
                        preference = new PreferenceGroup(context);
                    } else if (tag.startsWith("Switch") || tag.startsWith("CheckBox")) {
                        preference = new SwitchPreference(context);
                    } else {
                        preference = new Preference(context);
                    }
                    readAttributes(context, parser, preference);
                    if (current != null) {
                        current.addPreference(preference);
                    } else if (preference instanceof PreferenceGroup) {
                        root = (PreferenceGroup) preference;
                    }
                    if (preference instanceof PreferenceGroup) {
                        current = (PreferenceGroup) preference;
                    }
                } else if (event == XmlPullParser.END_TAG && current != null) {
                    String tag = parser.getName();
                    if (tag.endsWith("PreferenceScreen") || tag.endsWith("PreferenceCategory")) {
                        PreferenceGroup parent = current.getParent();
                        current = parent == null ? current : parent;
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot inflate preferences " + xmlResId, e);
        }
        return root;
    }

    private static void readAttributes(Context context, XmlResourceParser parser, Preference preference) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            if (!name.equals("key") && !name.equals("title") && !name.equals("summary") && !name.equals("defaultValue")) {
                continue;
            }
            int resId = parser.getAttributeResourceValue(i, 0);
            CharSequence text = resId != 0 ? context.getResources().getText(resId) : parser.getAttributeValue(i);
            switch (name) {
                case "key":
                    preference.key = text.toString();
                    break;
                case "title":
                    preference.title = text;
                    break;
                case "summary":
                    preference.summary = text;
                    break;
                case "defaultValue":
                    preference.defaultValue = "true".contentEquals(text) || "false".contentEquals(text) ? Boolean.valueOf(text.toString()) : text;
                    break;
                default:
                    break;
            }
        }
    }

    void rebuildList() {
        if (listView == null || preferenceScreen == null) {
            return;
        }
        listView.removeAllViews();
        addRows(preferenceScreen);
    }

    private void addRows(PreferenceGroup group) {
        Context context = listView.getContext();
        int shown = Math.min(group.X, group.children.size());
        for (int i = 0; i < shown; i++) {
            Preference child = group.children.get(i);
            if (child instanceof PreferenceGroup) {
                if (child.title != null) {
                    TextView header = new TextView(context);
                    int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
                    header.setPadding(pad, pad, pad, pad / 4);
                    header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    header.setText(child.title);
                    listView.addView(header);
                }
                addRows((PreferenceGroup) child);
            } else {
                listView.addView(child.createView(context));
            }
        }
    }
}
