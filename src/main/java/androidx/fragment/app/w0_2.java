package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.b_2;

/**
 * Result contract picked by kind. Kind 2 starts the given Intent for a result and answers with the
 * result code and returned Intent (androidx.activity.result.b_2). No other kind is used.
 */
public final class w0_2 {
    public final int kind;

    public w0_2(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        return new b_2(resultCode, data);
    }
}
