/*
 * Checks the ringtone screen: each row shows its item's title and icon, and a tap plays the item's
 * sound and checks only that row's radio. A new tap releases the previous player. A player is also
 * released when its sound ends, when the screen goes back, and when the screen's own back button
 * is used. Every shadow source is given a 1000 ms duration, so players can prepare, play and
 * complete.
 */
package com.tornetec.carplay.androidcarplay.applecarplay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import com.tornetec.carplay.androidcarplay.applecarplay.activities.RingtoneActivity;
import databinding.RingtoneBinding;
import java.time.Duration;
import java.util.List;
import models.RingtoneItem;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.*;
import org.robolectric.shadows.util.DataSource;
import ringtones.RingtoneList;

@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {
    /**
     * Both are set again for each activity the test builds; tap reads them.
     */
    private RingtoneActivity activity;
    private List<View> rows;

    @Before
    public void setUp() {
        TestState.reset();
    }

    private static RingtoneItem item(int i) {
        return (RingtoneItem) RingtoneList.items.get(i);
    }

    private MediaPlayer tap(int i) {
        rows.get(i).performClick();
        // Idling runs the interstitial gate's deferred action, which creates and starts the player
        // and rebinds the rows.
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer player = activity.adapter.mPlayer;
        assertTrue(player.isPlaying());
        // The shadow records the resource uri that MediaPlayer.create builds from the package and
        // the sound's resource id.
        String raw = "android.resource://" + activity.getPackageName() + "/" + item(i).sound;
        assertEquals(DataSource.toDataSource(raw), shadowOf(player).getDataSource());
        for (View row : rows) {
            assertEquals(row == rows.get(i), ((RadioButton) row.findViewById(R.id.radioRingtone)).isChecked());
        }
        return player;
    }

    @Test
    public void tapPlaysAndChecksRingtoneUntilDoneOrBack() {
        // Every data source gets a 1000 ms duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(s -> new MediaInfo(1000, 0));
        activity = Robolectric.buildActivity(RingtoneActivity.class).setup().get();
        rows = ((RingtoneBinding) activity.binding.getValue()).ringtoneList.getTouchables();
        assertEquals(RingtoneList.items.size(), rows.size());
        for (int i = 0; i < rows.size(); i++) {
            View row = rows.get(i);
            assertEquals(item(i).title, ((TextView) row.findViewById(R.id.txtRingtoneTitle)).getText().toString());
            assertEquals(item(i).icon, shadowOf(((ImageView) row.findViewById(R.id.imgRingtone)).getDrawable()).getCreatedFromResId());
        }

        // Tapping row 2 releases row 0's player first, so that player is at END.
        MediaPlayer first = tap(0), second = tap(2);
        assertEquals(State.END, shadowOf(first).getState());
        // Two seconds passes the 1000 ms length; completion releases the player and clears
        // mPlayer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the sound ends
        assertEquals(State.END, shadowOf(second).getState());
        assertNull(activity.adapter.mPlayer);

        MediaPlayer third = tap(1); // the gate's 3rd call: loading dialog, no fill
        // Back releases the playing player and finishes the screen.
        activity.onBackPressed();
        assertEquals(State.END, shadowOf(third).getState());
        assertNull(activity.adapter.mPlayer);
        assertTrue(activity.isFinishing());

        // The earlier activity is finishing, so a new one is built and its rows are read again.
        activity = Robolectric.buildActivity(RingtoneActivity.class).setup().get();
        RingtoneBinding binding = (RingtoneBinding) activity.binding.getValue();
        rows = binding.ringtoneList.getTouchables();
        MediaPlayer fourth = tap(0);
        binding.backButton.performClick(); // the screen's own Back button
        assertEquals(State.END, shadowOf(fourth).getState());
        assertNull(activity.adapter.mPlayer);
        assertTrue(activity.isFinishing());
    }
}
