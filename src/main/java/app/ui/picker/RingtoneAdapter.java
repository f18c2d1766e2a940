/*
 * Lists ringtone items with an icon, a title and a radio state, and keeps one MediaPlayer shared
 * by the whole list. onBindViewHolder fills a RingtoneViewHolder and gives its row a
 * RingtoneClickListener. releasePlayer frees the player, and PlaybackCompletionListener calls it
 * when a sound finishes.
 */
package app.ui.picker;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornetec.carplay.androidcarplay.applecarplay.R;
import com.tornetec.carplay.androidcarplay.applecarplay.activities.RingtoneActivity;

import java.util.ArrayList;

import models.RingtoneItem;

import recycler.AdapterBase;
import recycler.ViewHolderBase;

import kotlin.jvm.internal.Intrinsics;

public final class RingtoneAdapter extends AdapterBase
{
    public final RingtoneActivity mActivity;
    public final ArrayList mList;
    /**
     * Null when no player is held, and releasePlayer always leaves it null.
     */
    public MediaPlayer mPlayer;

    public RingtoneAdapter(final RingtoneActivity mActivity, final ArrayList mList) {
        Intrinsics.checkNotNullParameter(mList, "mList");
        this.mList = mList;
        this.mActivity = mActivity;
    }

    @Override
    public final int getItemCount() {
        return this.mList.size();
    }

    @Override
    public final void onBindViewHolder(final ViewHolderBase viewHolder, final int position) {
        final RingtoneViewHolder holder = (RingtoneViewHolder)viewHolder;
        final Object value = this.mList.get(position);
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        final RingtoneItem item = (RingtoneItem)value;
        holder.icon.setImageResource(item.icon);
        holder.title.setText(item.title);
        // The radio is set on every bind, so a recycled row never keeps another item's checked
        // state.
        holder.radio.setChecked(item.checked);
        // Each bind makes a new listener that captures this item and holder, replacing the one
        // from the row's previous item.
        holder.itemView.setOnClickListener(new RingtoneClickListener(this, item, holder));
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(final ViewGroup parent, final int n) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ringtone, parent, false);
        Intrinsics.checkNotNull(view);
        return new RingtoneViewHolder(view);
    }

    public final void releasePlayer() {
        final MediaPlayer mPlayer = this.mPlayer;
        if (mPlayer != null) {
            // stop is called only while playing, and release follows in either case; the field is
            // cleared even if it was already null.
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
        }
        this.mPlayer = null;
    }
}
