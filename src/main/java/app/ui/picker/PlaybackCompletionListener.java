/*
 * When playback ends, releases the adapter's shared player through RingtoneAdapter.releasePlayer,
 * which stops it if it is still playing, releases it and clears the adapter's reference.
 */
package app.ui.picker;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final RingtoneAdapter owner;

    public PlaybackCompletionListener(RingtoneAdapter ringtoneAdapter) {
        this.owner = ringtoneAdapter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        RingtoneAdapter ringtoneAdapter = this.owner;
        Intrinsics.checkNotNullParameter(ringtoneAdapter, "this$0");
        ringtoneAdapter.releasePlayer();
    }
}
