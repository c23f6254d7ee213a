// Stand-in for androidx.appcompat.widget.SearchView.SearchAutoComplete (AndroidX AppCompat library),
// under the binary name its caller imports: a search text field that asks for the soft keyboard
// once it is laid out; f is the pending request that androidx.activity.KindRunnable task 15 serves.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class SearchView$SearchAutoComplete extends AutoCompleteTextView {
    public boolean f;

    public SearchView$SearchAutoComplete(Context context) {
        super(context);
    }

    public SearchView$SearchAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
