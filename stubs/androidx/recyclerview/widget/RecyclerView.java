// Stand-in for AndroidX RecyclerView: a scrolling list showing one bound item view per position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import recycler.AdapterBase;
import recycler.ViewHolderBase;

/** Builds every holder at once (no recycling): a vertical list, or rows of cells with a grid manager. */
public class RecyclerView extends ScrollView {
    private final LinearLayout content;
    private final ArrayList<ViewHolderBase> holders = new ArrayList<>();
    private AdapterBase adapter;
    private GridLayoutManager layoutManager;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        super.addView(content, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(AdapterBase adapter) {
        this.adapter = adapter;
        adapter.attachedTo = this;
        populate();
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        populate();
    }

    /** The holder's adapter position, or -1 when this view does not show it. */
    public int getAdapterPositionInRecyclerView(ViewHolderBase holder) {
        return holders.indexOf(holder);
    }

    public void rebind() {
        for (int position = 0; position < holders.size(); position++) {
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }

    private void populate() {
        for (ViewHolderBase old : holders) {
            old.ownerRecyclerView = null;
        }
        holders.clear();
        content.removeAllViews();
        if (adapter == null) {
            return;
        }
        // Without a layout manager this lays out one column, unlike RecyclerView, which shows
        // nothing until a manager is set.
        int columns = layoutManager == null ? 1 : Math.max(1, layoutManager.spanCount);
        LinearLayout row = null;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Passes view type 0 for every position, unlike RecyclerView, which asks the adapter's
            // getItemViewType first.
            ViewHolderBase holder = adapter.onCreateViewHolder(this, 0);
            holder.ownerRecyclerView = this;
            holders.add(holder);
            adapter.onBindViewHolder(holder, position);
            View item = holder.itemView;
            if (columns == 1) {
                content.addView(item);
                continue;
            }
            if (position % columns == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(columns);
                content.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            ViewGroup.LayoutParams lp = item.getLayoutParams();
            int height = lp == null ? LayoutParams.WRAP_CONTENT : lp.height;
            LinearLayout.LayoutParams cell = new LinearLayout.LayoutParams(0, height, 1f);
            if (lp instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) lp;
                cell.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
            row.addView(item, cell);
        }
    }
}
