/*
 * Tests the wallpaper list and apply screens, resetting static state before each test. The first
 * test checks that the list shows four drawables in order, and that tapping one opens
 * WallApplyActivity with that resource in the "wallpaper" extra and advances
 * AdState.interstitialCounter. The second test applies one wallpaper through each dialog button
 * and compares ShadowWallpaperManager's lock and home bitmaps before and after each apply.
 */
package com.tornetec.carplay.androidcarplay.applecarplay;

import static android.app.WallpaperManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import com.tornetec.carplay.androidcarplay.applecarplay.activities.*;
import databinding.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import state.AdState;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    @Before
    public void setUp() {
        TestState.reset();
    }

    @Test
    public void pickOpensApplyScreen() {
        WallpaperListActivity list = Robolectric.buildActivity(WallpaperListActivity.class).setup().get();
        WallpaperListBinding b = (WallpaperListBinding) list.binding.getValue();
        List<Integer> shown = new ArrayList<>();
        // Each touchable is one list cell, and the cells come back in list order. Each cell's
        // image resource is read through shownRes.
        for (View cell : b.wallpaperList.getTouchables()) {
            shown.add(TestState.shownRes(cell.findViewById(R.id.imgWallpaper)));
        }
        assertEquals(Arrays.asList(R.drawable.wallpaper_1, R.drawable.wallpaper_2, R.drawable.wallpaper_3, R.drawable.wallpaper_4), shown);

        // Index 2 is the third cell, so wallpaper_3 is expected in the intent.
        b.wallpaperList.getTouchables().get(2).performClick();
        // The reset sets the counter to 1, so one gate call on the tap makes it 2.
        assertEquals(2, AdState.interstitialCounter);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(WallApplyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(R.drawable.wallpaper_3, next.getIntExtra("wallpaper", 0));
        WallApplyActivity apply = Robolectric.buildActivity(WallApplyActivity.class, next).setup().get();
        assertEquals(R.drawable.wallpaper_3, TestState.shownRes(((WallApplyBinding) apply.binding.getValue()).wallpaperImage));
        b.backButton.performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void applySetsLockHomeOrBoth() {
        Intent pick = new Intent().putExtra("wallpaper", R.drawable.wallpaper_2);
        WallApplyActivity a = Robolectric.buildActivity(WallApplyActivity.class, pick).setup().get();
        WallApplyBinding b = (WallApplyBinding) a.binding.getValue();
        ShadowWallpaperManager wm = shadowOf(WallpaperManager.getInstance(a));
        Bitmap art = BitmapFactory.decodeResource(a.getResources(), R.drawable.wallpaper_2);
        // Each row holds a dialog button and the wallpaper flags that button should change.
        int[][] cases = {{R.id.btnLock, FLAG_LOCK}, {R.id.btnHome, FLAG_SYSTEM}, {R.id.btnBoth, FLAG_LOCK | FLAG_SYSTEM}};
        for (int i = 0; i < 3; i++) {
            // The old bitmaps are kept so an identity check can tell which slot was rewritten.
            Bitmap lock = wm.getBitmap(FLAG_LOCK), home = wm.getBitmap(FLAG_SYSTEM);
            b.applyButton.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(cases[i][0]).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // 3rd gate call: its dialog, no fill
            // Counts one gate call per apply on top of the one made when the screen opened: the
            // first apply gives 2, the third gives 4.
            assertEquals(i + 2, AdState.interstitialCounter);
            Bitmap newLock = wm.getBitmap(FLAG_LOCK), newHome = wm.getBitmap(FLAG_SYSTEM);
            // A slot counts as set only if it now holds a new bitmap with the same pixels as the
            // art. For btnHome, for example, the lock slot must stay untouched.
            assertEquals((cases[i][1] & FLAG_LOCK) != 0, newLock != lock && newLock.sameAs(art));
            assertEquals((cases[i][1] & FLAG_SYSTEM) != 0, newHome != home && newHome.sameAs(art));
            // Each apply shows one toast, and the text is the same whichever button was pressed.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("Successfully set as home wallpaper", ShadowToast.getTextOfLatestToast());
            // The dialog is gone after a choice, so the next round's getLatestDialog returns the
            // new dialog.
            assertFalse(dialog.isShowing());
        }
        b.backButton.performClick();
        assertTrue(a.isFinishing());
    }
}
