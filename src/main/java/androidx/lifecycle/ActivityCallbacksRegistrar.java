package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import checks.NullChecks;

public abstract class ActivityCallbacksRegistrar {

    /**
     * Registers the callbacks on this one activity only. A null activity or null callbacks fails
     * the check first.
     */
    public static final void register(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        NullChecks.checkNotNullParameter(activity, "activity");
        NullChecks.checkNotNullParameter(callbacks, "callback");
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
