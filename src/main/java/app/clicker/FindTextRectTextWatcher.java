/*
 * Refreshes FindTextRectSetActivity's rect preview on each edit of the watched text; only
 * onTextChanged acts, and the before and after callbacks do nothing.
 */
package app.clicker;

import android.text.Editable;
import android.text.TextWatcher;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.FindTextRectSetActivity;

public final class FindTextRectTextWatcher implements TextWatcher {
    public final com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.FindTextRectSetActivity activity;

    public FindTextRectTextWatcher(FindTextRectSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Called for every change, including partial input such as 0,0,0 while the user is still
        // typing.
        this.activity.updateRectPreview();
    }
}
