package compat;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ResultContract;

import java.util.ArrayList;

/**
 * Base of the app's activities: result launchers.
 */
public class CompatActivity extends FragmentActivity {
    // Request codes of registered launchers start here, clear of the codes the screens use.
    private static final int FIRST_LAUNCHER_CODE = 0xA000;
    private final ArrayList<ActivityResultLauncher> launchers = new ArrayList<>();

    /**
     * May be called before onCreate (BaseActivity registers in its constructor); the launcher only
     * starts anything when launched.
     */
    public final ActivityResultLauncher registerForActivityResult(ResultContract contract, ActivityResultCallback callback) {
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, contract, callback, FIRST_LAUNCHER_CODE + launchers.size());
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActivityResultLauncher launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                launcher.deliver(resultCode, data);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
