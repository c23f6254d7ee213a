// Stand-in for androidx.fragment.app.FragmentManager (AndroidX Fragment library): hands out
// transactions that add or replace fragments in their activity's containers.
package androidx.fragment.app;

public class FragmentManager {
    final FragmentActivity activity;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(activity);
    }
}
