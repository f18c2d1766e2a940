/*
 * Checks that the application class is AppClass, and that the splash, after five seconds of
 * main-looper time, starts MainActivity and finishes itself.
 */
package com.tornetec.carplay.androidcarplay.applecarplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tornetec.carplay.androidcarplay.applecarplay.activities.ActivitySplash;
import com.tornetec.carplay.androidcarplay.applecarplay.activities.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Before
    public void setUp() {
        TestState.reset();
    }

    @Test
    public void splashOpensMainScreenAndFinishes() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppClass);
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Five seconds is long enough for the splash's delayed hand-off to MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
