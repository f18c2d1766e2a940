/*
 * Starts process-wide services once per application process. It runs the app bootstrap and
 * Firebase Analytics, starts Mobile Ads initialization at most once, and initializes the push
 * service with an app ID read from shared preferences. When app-open ads are allowed, it also
 * wires an AppOpenManager into activity and process lifecycle callbacks. The ads, push and
 * app-open steps all read the preferences file named by AdConfig.PREFS_NAME. The app-open manager
 * receives the launcher activity name last, after it has been registered and asked to fetch an ad.
 */
package com.tornetec.carplay.androidcarplay.applecarplay;

import adsclient.AdsClientConfig;
import adsclient.AdsInitializer;
import adsclient.InitRunnable;

import adsutil.AdExecutors;
import adsutil.AdLog;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import appsupport.AdConfig;
import appsupport.AppOpenManager;

import bootstrap.AppInitializer;

import com.google.android.gms.internal.ads.D7;
import com.google.android.gms.internal.ads.I7;
import com.google.android.gms.internal.ads.Na;
import com.google.android.gms.internal.ads.Zl;
import com.google.android.gms.internal.ads.j8;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;

import lazy.LazyValue;

import push.PermissionCallback;
import push.PushSdk;
import push.PushService;

import pushlog.PushLogLevel;

import state.AdState;

public final class AppClass extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        AppInitializer.initialize(this);
        FirebaseAnalytics.getInstance(this);
        // Mobile Ads initialization, done only once
        AdsInitializer adsInitializer = AdsInitializer.getInstance();
        Object lock;
        // The flag check and claim happen under this lock; if initializing or initialized is
        // already set, the labeled block is left at once and startup goes straight on to push
        // setup.
        lock = adsInitializer.lock;
        initialization: {
            synchronized (lock) {
                if (adsInitializer.initializing) {
                    break initialization;
                }
                if (adsInitializer.initialized) {
                    break initialization;
                }
                // Set before the lock is released, so a caller that arrives while the setup below
                // is running sees it and breaks out.
                adsInitializer.initializing = true;
            }
            synchronized (adsInitializer.managerLock) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // A RemoteException from this call or from the two settingManager calls after
                    // it is logged and not rethrown, and I7.a and the thread choice still run.
                    adsInitializer.ensureManager(this);
                    adsInitializer.settingManager.addInitializationListener(new Zl(1, adsInitializer));
                    adsInitializer.settingManager.setAdapterCreator(new Na());
                } catch (RemoteException e) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
                I7.a(this);
                // Runs the rest of initialization on AdExecutors.background when j8.a.p() and the
                // I7.Ka flag are both true. Otherwise, when j8.b.p() is true, it uses
                // AdExecutors.fallback if the flag is true and the calling thread if not; in all
                // remaining cases it uses the calling thread. Example: a false with b and the flag
                // true gives the fallback executor.
                threadChoice: {
                    if ((Boolean) j8.a.p()) {
                        D7 flag = I7.Ka;
                        if ((Boolean) AdsClientConfig.instance.flags.get(flag)) {
                            AdLog.info("Initializing on bg thread");
                            AdExecutors.background.execute(new InitRunnable(adsInitializer, this, 0));
                            break threadChoice;
                        }
                    }
                    if ((Boolean) j8.b.p()) {
                        D7 flag = I7.Ka;
                        if ((Boolean) AdsClientConfig.instance.flags.get(flag)) {
                            AdExecutors.fallback.execute(new InitRunnable(adsInitializer, this, 1));
                        } else {
                            AdLog.info("Initializing on calling thread");
                            adsInitializer.initializeOnCallingThread(this);
                        }
                    } else {
                        AdLog.info("Initializing on calling thread");
                        adsInitializer.initializeOnCallingThread(this);
                    }
                }
            }
        }
        // Of the two log-level calls the second one is the last applied, leaving push logging at
        // NONE.
        LazyValue pushSdk = PushSdk.service;
        ((PushService) pushSdk.getValue()).getDebug().setLogLevel(PushLogLevel.VERBOSE);
        ((PushService) pushSdk.getValue()).getDebug().setLogLevel(PushLogLevel.NONE);
        String prefsName = AdConfig.PREFS_NAME;
        // The stored APP_ID_KEY value is used when present; the literal applies only when the key
        // is missing.
        String appID = getSharedPreferences(prefsName, 0).getString(AdConfig.APP_ID_KEY, "YOUR_ONESIGNAL_APP_ID");
        ((PushService) pushSdk.getValue()).initWithContext(this, appID);
        ((PushService) pushSdk.getValue()).getNotifications().requestPermission(true, new PermissionCallback());
        AppOpenManager appOpenHelper = new AppOpenManager();
        String launcherName = null;
        appOpenHelper.currentActivity = null;
        boolean purchased = AdConfig.isPurchased(this);
        // App-open wiring needs APP_OPEN_ENABLED_KEY (default true), no purchase, ads enabled and
        // a network; if any one fails, registration, the fetch and the launcher lookup are all
        // skipped.
        if (getSharedPreferences(prefsName, 0).getBoolean(AdConfig.APP_OPEN_ENABLED_KEY, true) && !purchased
                && AdConfig.isAdsEnabled(this) && AdState.isNetworkAvailable(this)) {
            appOpenHelper.application = this;
            registerActivityLifecycleCallbacks(appOpenHelper);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenHelper);
            appOpenHelper.fetchAd();
            // Looks up the launcher activity of this package
            launcherLookup: {
                try {
                    Intent intent = new Intent("android.intent.action.MAIN", null);
                    intent.addCategory("android.intent.category.LAUNCHER");
                    Iterator<ResolveInfo> iterator = getPackageManager().queryIntentActivities(intent, 0).iterator();
                    ResolveInfo info;
                    do {
                        if (!iterator.hasNext()) {
                            break launcherLookup;
                        }
                        info = iterator.next();
                    } while (!info.activityInfo.packageName.equals(getPackageName()));
                    launcherName = info.activityInfo.name;
                } catch (Exception e) {
                    Log.e("Tab", String.valueOf(e));
                }
            }
            appOpenHelper.launcherActivity = launcherName;
        }
    }
}
