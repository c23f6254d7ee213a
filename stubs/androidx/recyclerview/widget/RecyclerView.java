// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX RecyclerView library): a
// vertically scrolling list that lays out one item view per adapter position, made and bound by its
// adapter, and rebinds them whenever the adapter reports a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public class RecyclerView extends ScrollView {
    private final LinearLayout itemContainer;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemContainer = new LinearLayout(context);
        itemContainer.setOrientation(LinearLayout.VERTICAL);
        addView(itemContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LayoutManager layoutManager) {
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerViews.remove(this);
        }
        this.adapter = adapter;
        holders.clear();
        itemContainer.removeAllViews();
        if (adapter != null) {
            adapter.recyclerViews.add(this);
        }
        refresh();
    }

    /** Rebinds every position, reusing the holder already at that position when its view type fits. */
    void refresh() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            int viewType = adapter.getItemViewType(position);
            ViewHolder holder = position < holders.size() ? holders.get(position) : null;
            if (holder == null || holder.viewType != viewType) {
                holder = adapter.onCreateViewHolder(itemContainer, viewType);
                holder.viewType = viewType;
                if (position < holders.size()) {
                    holders.set(position, holder);
                    itemContainer.removeViewAt(position);
                } else {
                    holders.add(holder);
                }
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                itemContainer.addView(holder.itemView, position, params != null ? params
                        : new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            adapter.onBindViewHolder(holder, position);
        }
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
            itemContainer.removeViewAt(itemContainer.getChildCount() - 1);
        }
    }

    /** Scrolls so that the item at the position is at the top (or as far as the list goes). */
    public void scrollToPosition(int position) {
        post(() -> {
            if (position >= 0 && position < itemContainer.getChildCount()) {
                scrollTo(0, itemContainer.getChildAt(position).getTop());
            }
        });
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> recyclerViews = new ArrayList<>();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : recyclerViews) {
                recyclerView.refresh();
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int viewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /** The list always lays its items out vertically, whatever manager it is given. */
    public abstract static class LayoutManager {
    }
}
