// Stand-in for androidx.activity.ComponentActivity (AndroidX Activity library): the Activity base
// whose back press runs through androidx.activity.KindRunnable (task 0), which swallows the two known
// failures of a back press after the state was saved.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {

    /** The plain Activity back handling, reached from KindRunnable case 0. */
    static void access$001(ComponentActivity activity) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        new KindRunnable(this, 0).run();
    }
}
