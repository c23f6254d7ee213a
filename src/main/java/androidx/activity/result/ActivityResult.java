package androidx.activity.result;

import android.content.Intent;

/**
 * The result of an activity started for a result: a is the result code (-1 is RESULT_OK) and b the
 * returned Intent, which may be null.
 */
public final class ActivityResult {
    public final int a;
    public final Intent b;

    public ActivityResult(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + a + ", data=" + b + "}";
    }
}
