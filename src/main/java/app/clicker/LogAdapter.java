/*
 * Binds the text of a shared list of log lines into RecyclerView rows, one TextView per line,
 * colored by the line's prefix.
 */
package app.clicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;

import java.util.ArrayList;
import java.util.List;

public final class LogAdapter extends RecyclerView.Adapter {
    /**
     * Resolved once from the theme in the constructor, so rows do not look up the color on every
     * bind.
     */
    public final int errorColor;
    public final List<String> items;
    public final int normalColor;

    public LogAdapter(Context context, ArrayList arrayList) {
        // The list is kept by reference; changes made to it elsewhere appear after the adapter is
        // notified, as MessageHandlerCallback does for message 200.
        this.items = arrayList;
        this.normalColor = context.getColor(R.color.md_theme_onSurface);
        this.errorColor = context.getColor(R.color.md_theme_error);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogViewHolder logViewHolder = (LogViewHolder) holder;
        String str = this.items.get(position);
        TextView textView = logViewHolder.textView;
        textView.setText(str);
        // Matching is case-sensitive and only at the start of the line, so "[ERROR] x" gets the
        // error color but " [ERROR]" does not.
        if (str.startsWith("[ERROR")) {
            textView.setTextColor(this.errorColor);
        } else if (str.startsWith("[RESULT")) {
            textView.setTextColor(this.errorColor);
        } else {
            // Every branch sets a color because rows are recycled; without this a reused row would
            // keep the color of its last line.
            textView.setTextColor(this.normalColor);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_log, viewGroup, false);
        LogViewHolder logViewHolder = new LogViewHolder(inflate);
        // The text view is set here rather than in the holder's constructor, so a holder made
        // elsewhere has a null textView.
        logViewHolder.textView = (TextView) inflate.findViewById(R.id.logTextView);
        return logViewHolder;
    }
}
