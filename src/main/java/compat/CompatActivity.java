package compat;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.d_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.w0_2;

import java.util.ArrayList;

/**
 * Base of the app's activities: result launchers.
 */
public class CompatActivity extends FragmentActivity {
    // Request codes of registered launchers start here, clear of the codes the screens use.
    private static final int FIRST_LAUNCHER_CODE = 0xA000;
    private final ArrayList<d_2> launchers = new ArrayList<>();

    /**
     * May be called before onCreate (BaseActivity registers in its constructor); the launcher only
     * starts anything when launched.
     */
    public final d_2 registerForActivityResult(w0_2 contract, ActivityResultCallback callback) {
        d_2 launcher = new d_2(this, contract, callback, FIRST_LAUNCHER_CODE + launchers.size());
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (d_2 launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                launcher.deliver(resultCode, data);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
