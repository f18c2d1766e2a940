/*
 * Robolectric tests of the ad layer: the interstitial gate, the splash screen's app-open ad, the
 * collapsible banner, and how the app-open manager is registered at start-up. Each test starts
 * from TestState.reset and then drives the main looper by hand, so an ad load answers only when
 * its queued tasks are run. AdFill.fill decides whether a load yields an ad. The rule helper's
 * preferences and shadow network status decide which blocking rule applies. The tests then read
 * the shared statics in AdState (interstitialCounter, fullScreenAdShowing, bannerView) after each
 * step.
 */
package com.tornetec.carplay.androidcarplay.applecarplay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads.bridge.AdManager;
import adsclient.AdsInitializer;
import adviews.AdFill;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import appopen.AppOpenAdCache;
import appsupport.AdConfig;
import appsupport.AppOpenManager;
import callbacks.AdCallback;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.itwingAds.myAds.MyCollapsableBannerView;
import com.tornetec.carplay.androidcarplay.applecarplay.activities.*;
import databinding.SplashBinding;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import push.PushSdk;
import push.PushService;
import state.AdState;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Mask used to check whether the activity window blocks touches while a banner is loading.
     */
    private static final int NOT_TOUCHABLE = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

    @Before
    public void setUp() {
        // AdState and the other ad statics carry over between tests, so they are reset before each
        // one.
        TestState.reset();
        // Running the queued main-looper tasks here keeps leftover work from firing in the middle
        // of a test.
        idle();
    }

    /**
     * Returns an editor on the preference file the ad code reads; every caller commits so that the
     * next ad call sees the value.
     */
    private static SharedPreferences.Editor prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(AdConfig.PREFS_NAME, 0).edit();
    }

    /** Rule 0: ads off, 1: purchased, 2: offline, else all on. */
    private static void rule(int r) {
        // Ads stay enabled for every rule except 0, and purchased is set only for rule 1; for
        // example, rule(3) writes enabled=true and purchased=false.
        prefs().putBoolean(AdConfig.ADS_ENABLED_KEY, r != 0).putBoolean(AdConfig.PURCHASED_KEY, r == 1).commit();
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The network reads as down only for rule 2, so rule 3 is the one case where no rule
        // blocks ads.
        shadowOf(cm.getActiveNetworkInfo()).setConnectionStatus(r == 2 ? NetworkInfo.State.DISCONNECTED : NetworkInfo.State.CONNECTED);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper's tasks one by one until the ad's answer has come. */
    private static void untilAnswer(BooleanSupplier answered) {
        // The 50-task cap turns a missing answer into a failed assert instead of a hang. Unlike
        // idle, runOneTask stops right at the answer, before later tasks such as a dismissal have
        // run.
        for (int i = 0; i < 50 && !answered.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    private static Activity screen() {
        // The info screen serves only as a live host activity for the ad calls.
        Activity a = Robolectric.buildActivity(ActivityAppInfo.class).setup().get();
        idle();
        return a;
    }

    private static String next(Activity a) {
        // getNextStartedActivity consumes the intent, so each start is seen once; null means
        // nothing was started.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void interstitialGate() {
        Activity a = screen();
        int[] runs = {0};
        AdCallback cb = () -> runs[0]++;
        // In each blocked pass the callback runs at once, the counter still rises by one and no
        // dialog appears. In pass 3 every rule passes, but counter 4 is not a showing turn.
        for (int r = 0; r < 4; r++) { // ads off, purchased, offline, counter 4 of frequency 3
            rule(r);
            AdState.interstitialCounter = r == 3 ? 4 : 3;
            AdManager.showInterstitial(a, cb);
            assertEquals(r + 1, runs[0]);
            assertEquals(r == 3 ? 5 : 4, AdState.interstitialCounter);
            assertNull(ShadowDialog.getLatestDialog());
        }
        // The loading dialog takes its animation from this preference, which is checked on the
        // dialog's view.
        prefs().putInt(AdConfig.RESOURCE_KEY, R.raw.loading_splash).commit();
        // With counter 3 and every rule passing, the gate shows a loading dialog and holds the
        // callback. With no fill, the callback has already run by the time the dialog hides. With
        // fill, the ad is showing, and the callback waits for the dismissal that the next idle
        // performs.
        for (boolean fill : new boolean[] {false, true}) {
            AdState.interstitialCounter = 3;
            AdFill.fill = fill;
            int before = runs[0];
            AdManager.showInterstitial(a, cb);
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            LottieAnimationView anim = d.findViewById(com.itwingAds.myAds.R.id.loadingAnimation);
            assertEquals(R.raw.loading_splash, anim.animationRes);
            assertEquals(before, runs[0]);
            untilAnswer(() -> !d.isShowing());
            assertFalse(d.isShowing());
            assertEquals(fill, AdState.fullScreenAdShowing);
            assertEquals(fill ? before : before + 1, runs[0]); // a shown ad runs it on dismissal
            idle();
            assertEquals(before + 1, runs[0]);
            // Each pass starts from 3, so each ends at 4, whether or not an ad filled.
            assertEquals(4, AdState.interstitialCounter);
        }
        // With the interval at 0 the callback runs at once. Runs go 4 + 2 + 1 = 7, and the counter
        // goes from 4 to 5.
        prefs().putInt(AdConfig.INTERSTITIAL_INTERVAL_KEY, 0).commit(); // frequency 0: never shows
        AdManager.showInterstitial(a, cb);
        assertEquals(7, runs[0]);
        assertEquals(5, AdState.interstitialCounter);
    }

    @Test
    public void splashShowsAppOpenAdThenGoesOn() {
        // For each fill, the splash shows its progress bar while the app-open load runs. The bar
        // hides when the load answers. With fill, MainActivity starts only after the ad is
        // dismissed.
        for (boolean fill : new boolean[] {false, true}) {
            TestState.reset();
            AdFill.fill = fill;
            ActivitySplash s = Robolectric.buildActivity(ActivitySplash.class).create().get();
            ProgressBar bar = ((SplashBinding) s.binding.getValue()).progressBar;
            assertEquals(View.VISIBLE, bar.getVisibility());
            assertTrue(AppOpenAdCache.isLoading);
            untilAnswer(() -> bar.getVisibility() == View.GONE);
            assertFalse(AppOpenAdCache.isLoading);
            assertEquals(fill, AdState.fullScreenAdShowing);
            if (fill) {
                assertNull(next(s));
                idle(); // dismissed
            }
            assertEquals(MainActivity.class.getName(), next(s));
            assertTrue(s.isFinishing());
        }
        TestState.reset();
        // A load already marked as running makes a new splash skip its own load and open
        // MainActivity right at creation.
        AppOpenAdCache.isLoading = true; // an earlier splash's load is still running
        ActivitySplash busy = Robolectric.buildActivity(ActivitySplash.class).create().get();
        assertEquals(MainActivity.class.getName(), next(busy));
        // r takes 0 and 2 (ads off, offline). The splash then waits a fixed 4000 ms: nothing has
        // started at 3999 ms, and MainActivity starts 1 ms later.
        for (int r = 0; r < 3; r += 2) { // ads off, offline
            rule(r);
            ActivitySplash s = Robolectric.buildActivity(ActivitySplash.class).create().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3999));
            assertNull(next(s));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertEquals(MainActivity.class.getName(), next(s));
        }
    }

    @Test
    public void collapsibleBanner() {
        Activity a = screen();
        // Each blocking case leaves the container hidden without loading anything.
        for (int r = 0; r < 4; r++) { // ads off, purchased, offline, full-screen ad showing
            rule(r);
            AdState.fullScreenAdShowing = r == 3;
            MyCollapsableBannerView c = new MyCollapsableBannerView(a);
            AdManager.loadCollapsibleBanner(a, c, "bottom");
            assertEquals(View.GONE, c.getVisibility());
        }
        AdState.fullScreenAdShowing = false;
        // While the load runs, the shimmer is the first child and the window carries
        // FLAG_NOT_TOUCHABLE. AdFill.fill is set only after the call, so the load reads it when
        // idle runs. The answer clears the flag. With fill, the bannerView replaces the shimmer;
        // with no fill, the container is hidden and the shimmer stays.
        for (boolean fill : new boolean[] {false, true}) {
            MyCollapsableBannerView c = new MyCollapsableBannerView(a);
            AdManager.loadCollapsibleBanner(a, c, "bottom");
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) c.getChildAt(0);
            assertTrue(shimmer.isShimmerStarted());
            assertEquals(NOT_TOUCHABLE, a.getWindow().getAttributes().flags & NOT_TOUCHABLE);
            AdFill.fill = fill;
            idle();
            assertEquals(0, a.getWindow().getAttributes().flags & NOT_TOUCHABLE);
            assertEquals(fill ? View.VISIBLE : View.GONE, c.getVisibility());
            assertSame(fill ? AdState.bannerView : shimmer, c.getChildAt(0));
        }
    }

    @Test
    public void appOpenManagerAndStartUp() {
        AppClass app = (AppClass) RuntimeEnvironment.getApplication();
        // The lifecycle's observer list is read by reflection, and its size before any onCreate is
        // kept as the baseline.
        List<?> observers = ReflectionHelpers.getField(ProcessLifecycleOwner.get().getLifecycle(), "observers");
        int n = observers.size();
        // None of the four blocking cases registers an app-open observer.
        for (int r = 0; r < 4; r++) { // ads off, purchased, offline, app-open switch off
            rule(r);
            prefs().putBoolean(AdConfig.APP_OPEN_ENABLED_KEY, r != 3).commit();
            app.onCreate();
        }
        assertEquals(n, observers.size());
        prefs().putBoolean(AdConfig.APP_OPEN_ENABLED_KEY, true).commit();
        app.onCreate();
        // The first unblocked onCreate appends the AppOpenManager right after the baseline
        // observers.
        AppOpenManager m = (AppOpenManager) observers.get(n);
        assertEquals(ActivitySplash.class.getName(), m.launcherActivity);
        AdsInitializer sdk = AdsInitializer.getInstance();
        assertTrue(sdk.initialized);
        // A single settings listener after five onCreate calls shows that the ads SDK was set up
        // only once.
        assertEquals(1, sdk.settingManager.listeners.size()); // initialised once in all
        assertEquals("YOUR_ONESIGNAL_APP_ID", ((PushService) PushSdk.service.getValue()).appId);

        Activity a = screen(); // the fetch at registration found no fill
        assertSame(a, m.currentActivity);
        AdFill.fill = true;
        // The first return to the foreground has no cached ad, so it only starts a fetch. The idle
        // completes that fetch, and the second STARTED shows the ad.
        m.onStateChanged(Lifecycle.State.STARTED); // back in the foreground, no ad: fetches one
        assertFalse(AdState.fullScreenAdShowing);
        idle();
        m.onStateChanged(Lifecycle.State.STARTED);
        assertTrue(AdState.fullScreenAdShowing);
        idle(); // dismissed; the next one is fetched
        // With the splash as the current activity, a return to the foreground shows no app-open
        // ad.
        m.currentActivity = Robolectric.buildActivity(ActivitySplash.class).get();
        m.onStateChanged(Lifecycle.State.STARTED);
        assertFalse(AdState.fullScreenAdShowing);
    }
}
