package tasks;

import android.media.MediaPlayer;

import app.ui.picker.PlaybackCompletionListener;
import app.ui.picker.RingtoneAdapter;
import app.ui.picker.RingtoneViewHolder;

import callbacks.AdCallback;

import models.RingtoneItem;

/**
 * Runs after the interstitial gate of a ringtone tap (index 6): plays the item's sound, releasing
 * any earlier player, and checks that item's radio alone (the rows are bound again).
 */
public final class DeferredAction implements AdCallback {
    public final RingtoneItem item;
    public final RingtoneAdapter adapter;
    public final RingtoneViewHolder holder;
    public final int index;

    public DeferredAction(RingtoneItem item, RingtoneAdapter adapter, RingtoneViewHolder holder, int index) {
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void execute() {
        adapter.releasePlayer();
        MediaPlayer player = MediaPlayer.create(adapter.mActivity, item.sound);
        adapter.mPlayer = player;
        if (player != null) {
            player.setOnCompletionListener(new PlaybackCompletionListener(adapter));
            player.start();
        }
        for (Object other : adapter.mList) {
            ((RingtoneItem) other).checked = other == item;
        }
        adapter.notifyDataSetChanged();
    }
}
