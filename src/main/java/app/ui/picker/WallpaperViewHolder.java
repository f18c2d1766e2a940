/*
 * Keeps a wallpaper cell's binding and gives its root an ItemClickListener with variant 1, so a
 * tap is resolved through the adapter's wallpaper list.
 */
package app.ui.picker;

import binding.CellBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.ViewHolderBase;

public final class WallpaperViewHolder extends ViewHolderBase
{
    public final CellBinding binding;

    public WallpaperViewHolder(final CarSelectionAdapter carSelectionAdapter, final CellBinding binding) {
        super((ConstraintLayout)binding.root);
        this.binding = binding;
        ((ConstraintLayout)binding.root).setOnClickListener(new ItemClickListener(this, carSelectionAdapter, 1));
    }
}
