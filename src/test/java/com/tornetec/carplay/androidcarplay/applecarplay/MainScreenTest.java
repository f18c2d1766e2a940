/*
 * Drives MainActivity's tiles, navigation drawer and back handling through its binding. click runs
 * the main looper after each tap, so gated navigation completes before the started intent is read.
 * drawerItem opens the drawer through the Menu tile and checks that choosing an item closes it.
 * The store tests register resolvers so that the rate item can choose between links.
 */
package com.tornetec.carplay.androidcarplay.applecarplay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import com.tornetec.carplay.androidcarplay.applecarplay.activities.*;
import databinding.MainBinding;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    MainActivity a;
    MainBinding b;
    View drawer;

    @Before
    public void setUp() {
        TestState.reset();
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The binding gives direct access to the tiles and the drawer layout.
        b = a.getBinding();
        drawer = b.drawerLayout.findDrawerWithGravity(8388611);
    }

    Intent click(View v) {
        v.performClick();
        // Idling lets the interstitial gate finish, so the screen's start is already recorded.
        shadowOf(Looper.getMainLooper()).idle();
        // The returned intent is consumed, so the next call sees only newer starts.
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * The Menu tile opens the drawer, and choosing an item closes it again before the result is
     * returned.
     */
    Intent drawerItem(int id) {
        b.secondTile.performClick();
        assertTrue(DrawerLayout.isDrawerOpen(drawer));
        Intent i = click(a.findViewById(id));
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
        return i;
    }

    @Test
    public void tilesAndDrawerItemsNavigate() {
        // Tiles, labels and target screens line up by index.
        TextView[] tiles = {b.menuButton, b.firstTile, b.thirdTile, b.fourthTile};
        String[] labels = {"Select car", "App info", "Ringtones", "Wallpapers"};
        Class<?>[] screens = {ActivityCarSelection.class, ActivityAppInfo.class, RingtoneActivity.class, WallpaperListActivity.class};
        for (int k = 0; k < 4; k++) {
            assertEquals(labels[k], tiles[k].getText().toString());
            assertEquals(screens[k].getName(), click(tiles[k]).getComponent().getClassName());
        }
        // The four gated tile taps leave the interstitial counter at 5.
        assertEquals(5, state.AdState.interstitialCounter);
        assertEquals("Menu", b.secondTile.getText().toString());
        String store = "https://play.google.com/store/apps/details?id=" + a.getPackageName();
        assertEquals(Uri.parse(a.getString(0x7f1000e1)), drawerItem(R.id.navMoreApps).getData());
        // Share wraps a plain-text send in a chooser; its text is the recommendation line, a blank
        // line, then the store link.
        Intent chooser = drawerItem(R.id.navShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("Let me recommend you this application\n\n" + store, send.getStringExtra(Intent.EXTRA_TEXT));
        // With activity checks on, an intent nothing handles throws ActivityNotFoundException.
        shadowOf(a.getApplication()).checkActivities(true);
        // While only the web store link resolves, rate opens it. Once the market link also
        // resolves, rate opens the market link instead.
        resolvable(store);
        assertEquals(Uri.parse(store), drawerItem(R.id.navRate).getData());
        String market = "market://details?id=" + a.getPackageName();
        resolvable(market);
        assertEquals(Uri.parse(market), drawerItem(R.id.navRate).getData());
    }

    void resolvable(String uri) {
        // Registers an activity that handles ACTION_VIEW for the uri, so the check on activities
        // lets rate start it.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "store.Main";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    @Test
    public void backClosesDrawerThenAsksBeforeExit() {
        // The first back only closes the open drawer and shows no dialog. The second back shows
        // the exit dialog: No dismisses it and keeps the activity, and a later Exit finishes the
        // activity.
        b.secondTile.performClick();
        a.onBackPressed();
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
        assertNull(ShadowDialog.getLatestDialog());
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("No", ((TextView) d.findViewById(R.id.txtNo)).getText().toString());
        d.findViewById(R.id.relNo).performClick();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Exit", ((TextView) d.findViewById(R.id.txtExit)).getText().toString());
        d.findViewById(R.id.relExit).performClick();
        assertTrue(a.isFinishing());

        // The info screen shows app_info_text, and its back button finishes it.
        Activity info = Robolectric.buildActivity(ActivityAppInfo.class).setup().get();
        assertEquals(info.getString(R.string.app_info_text), ((TextView) info.findViewById(R.id.infoText)).getText().toString());
        info.findViewById(R.id.backButton).performClick();
        assertTrue(info.isFinishing());
    }
}
