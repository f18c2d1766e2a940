package appsupport;

import adviews.FullScreenAd;
import adviews.LoadCallback;
import adviews.LoadError;
import adviews.RequestData;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.StateObserver;
import androidx.lifecycle.Lifecycle;

import builders.RequestBuilder;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import state.AdState;

/**
 * Shows an app-open ad when the app comes back to the foreground. It tracks the current activity
 * through the activity lifecycle callbacks and, added to the process lifecycle, hears STARTED:
 * then a loaded ad younger than four hours is shown over the current activity (never over the
 * launcher activity, whose splash has its own app-open ad), otherwise a new one is fetched. This
 * manager keeps its own ad, apart from the splash's AppOpenAdCache.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, StateObserver {
    private static final long MAX_AGE_MS = 14400000L;

    public Activity currentActivity;
    public Application application;
    /** Class name of this package's launcher activity, or null. */
    public String launcherActivity;

    private FullScreenAd ad;
    private long loadTime;
    private boolean isLoading;

    /** Loads an app-open ad unless one is loading or a fresh one is ready. */
    public void fetchAd() {
        if (isLoading || isAdAvailable() || application == null) {
            return;
        }
        isLoading = true;
        String unitId = application.getSharedPreferences(AdConfig.PREFS_NAME, Context.MODE_PRIVATE)
                .getString(AdConfig.APP_OPEN_ID_KEY, "ca-app-pub-3940256099942544/9257395921");
        AppOpenAd.load(application, unitId, new RequestData(new RequestBuilder(13)), new LoadCallback<FullScreenAd>() {
            @Override
            public void onAdLoaded(FullScreenAd loaded) {
                isLoading = false;
                ad = loaded;
                loadTime = new Date().getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadError error) {
                isLoading = false;
                Log.i("AppOpenManager", "App-open ad not loaded: " + error);
            }
        });
    }

    private boolean isAdAvailable() {
        return ad != null && new Date().getTime() - loadTime < MAX_AGE_MS;
    }

    @Override
    public void onStateChanged(Lifecycle.State state) {
        if (state != Lifecycle.State.STARTED) {
            return;
        }
        Activity activity = currentActivity;
        if (activity != null && activity.getClass().getName().equals(launcherActivity)) {
            return;
        }
        if (AdState.fullScreenAdShowing) {
            return;
        }
        if (activity == null || !isAdAvailable()) {
            fetchAd();
            return;
        }
        AdState.showFullScreen(ad, activity, this::finished);
    }

    private void finished() {
        ad = null;
        fetchAd();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
