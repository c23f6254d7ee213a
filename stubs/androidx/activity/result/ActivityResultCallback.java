// Stand-in for androidx.activity.result.ActivityResultCallback (AndroidX Activity library): receives
// the parsed result of a launch registered with registerForActivityResult.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
