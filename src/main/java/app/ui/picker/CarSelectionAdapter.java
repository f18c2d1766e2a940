/*
 * Serves two picker lists from one adapter, chosen by variant: 0 for car rows under
 * ActivityCarSelection, 1 for wallpaper cells under WallpaperListActivity. onCreateViewHolder
 * inflates that variant's layout, checks its image view and wraps it in a binding and holder. The
 * holder attaches the click listener, and onBindViewHolder sets the image of the item at the given
 * position.
 */
package app.ui.picker;

import binding.CellBinding;
import binding.RowBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tornetec.carplay.androidcarplay.applecarplay.activities.ActivityCarSelection;
import com.tornetec.carplay.androidcarplay.applecarplay.activities.WallpaperListActivity;

import java.util.ArrayList;

import compat.CompatActivity;

import state.AdState;

import models.CarItem;
import models.WallpaperItem;

import recycler.AdapterBase;
import recycler.ViewHolderBase;

import kotlin.jvm.internal.Intrinsics;

public final class CarSelectionAdapter extends AdapterBase
{
    /**
     * Set only by the constructors. 0 means CarItem rows with CarSelectionViewHolder, and 1 means
     * WallpaperItem cells with WallpaperViewHolder.
     */
    public final int variant;
    public final ArrayList mList;
    /**
     * Kept as the common base type; ItemClickListener casts it back to the activity that matches
     * variant.
     */
    public final CompatActivity mListener;

    public CarSelectionAdapter(ArrayList mList, ActivityCarSelection mListener) {
        super();
        this.variant = 0;
        // A null list throws here, but the listener is stored without a check.
        Intrinsics.checkNotNullParameter(mList, "mList");
        this.mList = mList;
        this.mListener = mListener;
    }

    public CarSelectionAdapter(ArrayList mList, WallpaperListActivity mListener) {
        super();
        this.variant = 1;
        Intrinsics.checkNotNullParameter(mList, "mList");
        this.mList = mList;
        this.mListener = mListener;
    }

    @Override
    public final int getItemCount() {
        // Both variants count the whole list.
        switch (this.variant) {
            default: {
                return this.mList.size();
            }
            case 0: {
                return this.mList.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(final ViewHolderBase viewHolder, int position) {
        switch (this.variant) {
            default: {
                // The cast relies on onCreateViewHolder having built a WallpaperViewHolder for
                // variant 1, and mList must then hold WallpaperItem objects.
                final WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder)viewHolder;
                final WallpaperItem item = (WallpaperItem)this.mList.get(position);
                // A null entry in the list throws here instead of binding an empty image.
                Intrinsics.checkNotNullParameter(item, "item");
                ((ImageView)wallpaperViewHolder.binding.child).setImageResource(item.imageRes);
                break;
            }
            case 0: {
                final CarSelectionViewHolder carSelectionViewHolder = (CarSelectionViewHolder)viewHolder;
                final CarItem item = (CarItem)this.mList.get(position);
                Intrinsics.checkNotNullParameter(item, "item");
                ((ImageView)carSelectionViewHolder.binding.child).setImageResource(item.imageRes);
                break;
            }
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        switch (this.variant) {
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Passing false leaves the view unattached, because the RecyclerView adds it
                // itself.
                final View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131427463, viewGroup, false);
                final ImageView imageView = (ImageView)AdState.findChildById(view, 2131231014);
                if (imageView == null) {
                    // Fails at creation with the resource name if the layout lacks the image view,
                    // instead of binding a null later.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231014)));
                }
                return new WallpaperViewHolder(this, new CellBinding((ConstraintLayout)view, 12, imageView));
            }
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                final View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131427390, viewGroup, false);
                final ImageView imageView2 = (ImageView)AdState.findChildById(view, 2131230989);
                if (imageView2 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131230989)));
                }
                return new CarSelectionViewHolder(this, new RowBinding((LinearLayout)view, imageView2, 12, false));
            }
        }
    }
}
