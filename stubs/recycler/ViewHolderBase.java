// Stand-in for AndroidX RecyclerView.ViewHolder: one item view and the list showing it.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolderBase {
    public final View itemView;
    /** Set by the RecyclerView that shows this holder; null until then. */
    public RecyclerView ownerRecyclerView;

    public ViewHolderBase(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }
}
