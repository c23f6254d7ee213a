/*
 * Holds a log row's view; its textView is assigned by LogAdapter.onCreateViewHolder, not by this
 * constructor.
 */
package app.clicker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LogViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public LogViewHolder(View view) {
        super(view);
    }
}
