/*
 * Lists the fragment methods that callers rely on: activity, arguments, lifecycle flags,
 * permission requests, instance retention and activity launching. Code can then target this
 * interface instead of a concrete fragment.
 */
package app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import launcher.ActivityStarter;

public interface FragmentHost extends ActivityStarter {
    Activity getActivity();

    Bundle getArguments();

    boolean isAdded();

    boolean isRemoving();

    void requestPermissions(String[] permissions, int requestCode);

    void setArguments(Bundle bundle);

    @Override
    void startActivity(Intent intent);

    @Override
    void startActivityForResult(Intent intent, int requestCode);

    void setRetainInstance(boolean retain);
}
