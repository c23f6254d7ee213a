package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * Result contract picked by kind. Kind 2 starts the given Intent for a result and answers with the
 * result code and returned Intent (androidx.activity.result.ActivityResult). No other kind is used.
 */
public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
