/*
 * Reacts to a tap on a ringtone row by showing an interstitial from the adapter's activity. It
 * passes the interstitial a DeferredAction built from the item, the adapter and the holder, so the
 * work after the ad is left to that action.
 */
package app.ui.picker;

import android.view.View;

import com.tornetec.carplay.androidcarplay.applecarplay.activities.RingtoneActivity;

import ads.bridge.AdManager;

import models.RingtoneItem;

import tasks.DeferredAction;

import kotlin.jvm.internal.Intrinsics;

public final class RingtoneClickListener implements View.OnClickListener
{
    public final RingtoneItem item;
    public final RingtoneAdapter adapter;
    public final RingtoneViewHolder holder;

    public RingtoneClickListener(final RingtoneAdapter adapter, final RingtoneItem item, final RingtoneViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        final RingtoneAdapter ringtoneAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(ringtoneAdapter, "this$0");
        final RingtoneItem item = this.item;
        final RingtoneViewHolder ringtoneViewHolder = this.holder;
        final RingtoneActivity mActivity = ringtoneAdapter.mActivity;
        // The manager is fetched with the activity before showInterstitial, and its return value
        // is not kept.
        AdManager.getInstance(mActivity);
        final DeferredAction action = new DeferredAction(item, ringtoneAdapter, ringtoneViewHolder, 6);
        AdManager.showInterstitial(mActivity, action);
    }
}
