// Stand-in for androidx.fragment.app.FragmentTransaction (AndroidX Fragment library): collects
// add/replace steps and applies them on commit.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    final FragmentActivity activity;
    final ArrayList<Object[]> steps = new ArrayList<>();

    FragmentTransaction(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction add(int containerId, Fragment fragment) {
        steps.add(new Object[]{containerId, fragment});
        return this;
    }

    public FragmentTransaction replace(int containerId, Fragment fragment) {
        return add(containerId, fragment);
    }

    public int commit() {
        for (Object[] step : steps) {
            activity.addFragment((Integer) step[0], (Fragment) step[1]);
        }
        steps.clear();
        return 0;
    }
}
