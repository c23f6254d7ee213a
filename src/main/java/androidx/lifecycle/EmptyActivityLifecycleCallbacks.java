package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import checks.NullChecks;

/**
 * Each callback only checks that its arguments are non-null, so subclasses override just the
 * events they need and can call super for the checks.
 */
public abstract class EmptyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
    }

    /**
     * A null outState fails the check the same way a null activity does.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        NullChecks.checkNotNullParameter(activity, "activity");
        NullChecks.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
    }
}
