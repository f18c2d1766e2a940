/*
 * Handles taps on picker rows for both list kinds: variant 0 treats the holder as a car row, and
 * any other value treats it as a wallpaper cell. Each branch finds the holder's adapter position
 * and reads the item from the adapter's list. It then passes a follow-up action and the listening
 * activity to AdManager.showInterstitial, so the work after the tap is carried by that action
 * object.
 */
package app.ui.picker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornetec.carplay.androidcarplay.applecarplay.activities.ActivityCarSelection;
import com.tornetec.carplay.androidcarplay.applecarplay.activities.WallpaperListActivity;

import ads.bridge.AdManager;

import app.listeners.CarSelectionClickAction;
import app.listeners.WallpaperItemHandler;

import models.CarItem;
import models.WallpaperItem;

import recycler.AdapterBase;
import recycler.ViewHolderBase;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener
{
    /**
     * 0 is given by CarSelectionViewHolder and 1 by WallpaperViewHolder, and the casts below
     * depend on that pairing.
     */
    public final int variant;
    public final AdapterBase adapter;
    public final ViewHolderBase holder;

    public ItemClickListener(final ViewHolderBase holder, final AdapterBase adapter, final int variant) {
        this.variant = variant;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.variant) {
            case 0: {
                final CarSelectionViewHolder carSelectionViewHolder = (CarSelectionViewHolder)this.holder;
                final CarSelectionAdapter carSelectionAdapter = (CarSelectionAdapter)this.adapter;
                Intrinsics.checkNotNullParameter(carSelectionViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(carSelectionAdapter, "this$1");
                // A holder that no RecyclerView owns has no position, so the tap falls through as
                // -1 and is ignored.
                final RecyclerView recyclerView = carSelectionViewHolder.ownerRecyclerView;
                int position;
                if (recyclerView == null) {
                    position = -1;
                }
                else {
                    position = recyclerView.getAdapterPositionInRecyclerView(carSelectionViewHolder);
                }
                // Only a real position reaches mList.get, which would throw on -1.
                if (position != -1) {
                    final CarItem item = (CarItem)carSelectionAdapter.mList.get(position);
                    final ActivityCarSelection activityCarSelection = (ActivityCarSelection)carSelectionAdapter.mListener;
                    Intrinsics.checkNotNullParameter(item, "item");
                    // The manager is fetched with the activity before the interstitial call, and
                    // its return value is not kept.
                    AdManager.getInstance(activityCarSelection);
                    final CarSelectionClickAction carSelectionClickAction = new CarSelectionClickAction(activityCarSelection,1);
                    AdManager.showInterstitial(activityCarSelection, carSelectionClickAction);
                }
                break;
            }
            default: {
                final WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder)this.holder;
                final CarSelectionAdapter carSelectionAdapter2 = (CarSelectionAdapter)this.adapter;
                Intrinsics.checkNotNullParameter(wallpaperViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(carSelectionAdapter2, "this$1");
                // Same position lookup as the car branch, so a detached wallpaper cell also
                // ignores taps.
                final RecyclerView recyclerView2 = wallpaperViewHolder.ownerRecyclerView;
                int position2;
                if (recyclerView2 == null) {
                    position2 = -1;
                }
                else {
                    position2 = recyclerView2.getAdapterPositionInRecyclerView(wallpaperViewHolder);
                }
                if (position2 != -1) {
                    final WallpaperItem wallpaperItem = (WallpaperItem)carSelectionAdapter2.mList.get(position2);
                    // Only the image resource id goes on to the handler, together with the
                    // activity.
                    final int a = wallpaperItem.imageRes;
                    // This is the WallpaperListActivity given to the variant 1 constructor.
                    final WallpaperListActivity wallpaperListActivity = (WallpaperListActivity)carSelectionAdapter2.mListener;
                    AdManager.getInstance(wallpaperListActivity);
                    final WallpaperItemHandler wallpaperItemHandler = new WallpaperItemHandler(a, wallpaperListActivity);
                    AdManager.showInterstitial(wallpaperListActivity, wallpaperItemHandler);
                }
                break;
            }
        }
    }
}
