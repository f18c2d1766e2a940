// Stand-in for AndroidX RecyclerView.Adapter: makes and binds one holder per position.
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterBase {
    /** The list showing this adapter, set by RecyclerView.setAdapter. */
    public RecyclerView attachedTo;

    public abstract int getItemCount();

    public abstract void onBindViewHolder(ViewHolderBase holder, int position);

    public abstract ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType);

    /** Binds every shown holder again, so the rows show the items' current values. */
    public final void notifyDataSetChanged() {
        if (attachedTo != null) {
            attachedTo.rebind();
        }
    }
}
