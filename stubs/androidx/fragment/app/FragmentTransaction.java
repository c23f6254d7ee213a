// Stand-in for androidx.fragment.app.FragmentTransaction (AndroidX Fragment library): collects
// add/replace/remove steps and applies them on commit.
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

    public FragmentTransaction remove(Fragment fragment) {
        steps.add(new Object[]{null, fragment});
        return this;
    }

    public int commit() {
        for (Object[] step : steps) {
            if (step[0] == null) {
                activity.removeFragment((Fragment) step[1]);
            } else {
                activity.addFragment((Integer) step[0], (Fragment) step[1]);
            }
        }
        steps.clear();
        return 0;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    public void commitNow() {
        commit();
    }
}
