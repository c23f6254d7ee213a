package androidx.activity.result;

import android.app.Activity;

import androidx.fragment.app.ResultContract;

/**
 * A launcher made by CompatActivity.registerForActivityResult: launch turns the input into an
 * Intent through the contract and starts it under this launcher's request code. The activity
 * hands the answer back through deliver.
 */
public final class ActivityResultLauncher {
    public final Activity activity;
    public final ResultContract contract;
    public final ActivityResultCallback callback;
    public final int requestCode;

    public ActivityResultLauncher(Activity activity, ResultContract contract, ActivityResultCallback callback, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    public void launch(Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    public void deliver(int resultCode, android.content.Intent data) {
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }
}
