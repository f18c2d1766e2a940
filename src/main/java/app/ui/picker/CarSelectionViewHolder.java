/*
 * Keeps a car row's binding and gives the row root an ItemClickListener with variant 0, so a tap
 * is resolved through the adapter's car list.
 */
package app.ui.picker;

import binding.RowBinding;

import android.widget.LinearLayout;

import recycler.ViewHolderBase;

public final class CarSelectionViewHolder extends ViewHolderBase
{
    public final RowBinding binding;

    public CarSelectionViewHolder(final CarSelectionAdapter carSelectionAdapter, final RowBinding binding) {
        super((LinearLayout)binding.root);
        this.binding = binding;
        ((LinearLayout)binding.root).setOnClickListener(new ItemClickListener(this, carSelectionAdapter, 0));
    }
}
