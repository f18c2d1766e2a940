/*
 * Runs MainActivity's startup update check against three store setups in one test, resetting
 * static state and logs between them. installStore makes Robolectric's package manager resolve the
 * store's bind action and hand the fake StoreUpdateService to bindService. startMain then pumps
 * the connection's looper and the main looper so the bind, the info request and any update flow
 * all finish before the assertions read UpdateState.client.
 */
package com.tornetec.carplay.androidcarplay.applecarplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.bridge.AppUpdateManager;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import com.tornetec.carplay.androidcarplay.applecarplay.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import playcore.ServiceConnectionManager;
import playstore.StoreUpdateService;

import updater.UpdateState;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestState.reset();
    }

    @Test
    public void updateCheckOutcomes() throws Exception {
        // No store update service on the device: the check fails with -9 and is logged.
        startMain();
        // No service resolves BIND_ACTION here, so AppUpdateManager created no connection at all.
        assertNull(UpdateState.client.appUpdateManager.connection);
        assertTrue(ShadowLog.getLogsForTag("AppUpdate").get(0).msg.contains("Install Error(-9)"));

        // The store offers the installed version: no update flow, the pending task is dropped.
        TestState.reset();
        // Clears earlier logs so the empty-log check below sees only this case.
        ShadowLog.reset();
        // The store must be installed before startMain, because AppUpdateManager decides in its
        // constructor whether to create a connection.
        StoreUpdateService store = installStore();
        MainActivity main = startMain();
        ServiceConnectionManager connection = UpdateState.client.appUpdateManager.connection;
        // A non-null service shows the bind reached the fake store.
        assertNotNull(connection.service);
        assertTrue(connection.pendingTasks.isEmpty());
        // No IntentSender request means startUpdateFlowForResult started nothing.
        assertNull(shadowOf(main).getLastIntentSenderRequest());
        assertTrue(ShadowLog.getLogsForTag("AppUpdate").isEmpty());

        // A newer version: the update intent starts for a result; a cancel is logged.
        TestState.reset();
        // One above the installed code, e.g. installed 7 means the store offers 8, which makes an
        // update available.
        store.offerVersion(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).getLongVersionCode() + 1);
        main = startMain();
        ShadowActivity.IntentSenderRequest request = shadowOf(main).getLastIntentSenderRequest();
        assertNotNull(request);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(StoreUpdateService.UPDATE_ACTION, started.getAction());
        assertEquals(app.getPackageName(), started.getStringExtra(StoreUpdateService.EXTRA_PACKAGE_NAME));
        // RESULT_CANCELED is 0 in Android, which is where the "Result code: 0" in the logged
        // message comes from.
        shadowOf(main).callOnActivityResult(request.requestCode, Activity.RESULT_CANCELED, null);
        assertEquals("Update flow failed! Result code: 0", ShadowLog.getLogsForTag("AppUpdate").get(0).msg);
    }

    /**
     * The service and its intent filter let queryIntentServices resolve the bind intent. The bind
     * mapping only matches an intent with both BIND_ACTION and the store package, exactly as
     * AppUpdateManager builds it.
     */
    private StoreUpdateService installStore() {
        StoreUpdateService store = new StoreUpdateService(app);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(StoreUpdateService.COMPONENT);
        shadowOf(app.getPackageManager()).addIntentFilterForService(StoreUpdateService.COMPONENT, new IntentFilter(AppUpdateManager.BIND_ACTION));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(AppUpdateManager.BIND_ACTION).setPackage(AppUpdateManager.STORE_PACKAGE), StoreUpdateService.COMPONENT, store);
        return store;
    }

    /** Starts MainActivity, then runs the connection's thread and the main looper until both are still. */
    private MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each looper can post work to the other (bind result, info reply, update launch), so the
        // two are idled in turn to let such chains finish.
        for (int i = 0; i < 4; i++) {
            // Read again on every round, since it stays null on the no-store path.
            ServiceConnectionManager connection = UpdateState.client.appUpdateManager.connection;
            if (connection != null) {
                shadowOf(connection.getHandler().getLooper()).idle();
            }
            ShadowLooper.idleMainLooper();
        }
        return main;
    }
}
