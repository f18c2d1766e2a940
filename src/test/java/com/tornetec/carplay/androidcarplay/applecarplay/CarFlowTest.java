/*
 * Walks the car flow: the car list opens the connection chooser, each connection option opens the
 * connecting screen with its name, and that screen's connect button opens the matching system
 * settings screen. Back buttons are checked to finish each screen.
 */
package com.tornetec.carplay.androidcarplay.applecarplay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import com.tornetec.carplay.androidcarplay.applecarplay.activities.*;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarFlowTest {
    @Before
    public void setUp() {
        TestState.reset();
    }

    @Test
    public void carToConnectSelectionToSettings() {
        ActivityCarSelection cars = Robolectric.buildActivity(ActivityCarSelection.class).setup().get();
        // getTouchables collects the clickable rows in list order; there is one row per car, 29 in
        // all.
        ArrayList<View> rows = cars.findViewById(R.id.carList).getTouchables();
        assertEquals(29, rows.size());
        for (int i = 0; i < 29; i++) {
            // TestState.shownRes gives the resource shown by the row's first child; its entry name
            // runs car_01 to car_29, for example i=0 gives car_01.
            int res = TestState.shownRes(((ViewGroup) rows.get(i)).getChildAt(0));
            assertEquals(String.format("car_%02d", i + 1), cars.getResources().getResourceEntryName(res));
        }
        // Third tap: the gate shows its loading dialog and opens the screen only after no fill.
        for (int i : new int[] {0, 28, 14}) {
            rows.get(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(ActivityConnectSelection.class.getName(), shadowOf(cars).getNextStartedActivity().getComponent().getClassName());
        }
        // The three gated taps leave the interstitial counter at 4.
        assertEquals(4, state.AdState.interstitialCounter);
        cars.findViewById(R.id.backButton).performClick();
        assertTrue(cars.isFinishing());

        ActivityConnectSelection select = Robolectric.buildActivity(ActivityConnectSelection.class).setup().get();
        // The option ids are paired with names and settings in this order: first is bluetooth,
        // third is wifi, and second is cast.
        int[] options = {R.id.firstOption, R.id.thirdOption, R.id.secondOption};
        String[] names = {"bluetooth", "wifi", "cast"};
        int[] images = {0x7f0700ca, 0x7f0700d4, 0x7f0700cb};
        String[] settings = {Settings.ACTION_BLUETOOTH_SETTINGS, Settings.ACTION_WIFI_SETTINGS, Settings.ACTION_CAST_SETTINGS};
        // Each option passes its name in the "activity" extra. The connecting screen picks its car
        // image from that name, and its connect button opens the matching settings action.
        for (int k = 0; k < 3; k++) {
            select.findViewById(options[k]).performClick();
            Intent next = shadowOf(select).getNextStartedActivity();
            assertEquals(ActivityConnecting.class.getName(), next.getComponent().getClassName());
            assertEquals(names[k], next.getStringExtra("activity"));
            ActivityConnecting connecting = Robolectric.buildActivity(ActivityConnecting.class, next).setup().get();
            assertEquals(images[k], TestState.shownRes(connecting.findViewById(R.id.carImage)));
            connecting.findViewById(R.id.connectButton).performClick();
            assertEquals(settings[k], shadowOf(connecting).getNextStartedActivity().getAction());
            connecting.findViewById(R.id.backButton).performClick();
            assertTrue(connecting.isFinishing());
        }
        select.findViewById(R.id.backButton).performClick();
        assertTrue(select.isFinishing());
    }
}
