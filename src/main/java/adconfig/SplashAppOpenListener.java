package adconfig;

import actions.IndexedAction;

import adviews.FullScreenAd;
import adviews.LoadCallback;
import adviews.LoadError;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import appopen.AppOpenAdCache;

import com.tornetec.carplay.androidcarplay.applecarplay.activities.ActivitySplash;

import java.util.Date;

import state.AdState;

/**
 * The splash's app-open load callback: hides the progress bar, keeps AppOpenAdCache in step (the
 * load ends; a loaded ad is cached until it has been shown), shows a loaded ad and runs
 * {@code next} once it is dismissed; runs {@code next} at once when nothing loads or shows.
 */
public final class SplashAppOpenListener extends LoadCallback<FullScreenAd> {
    public final ActivitySplash splash;
    public final ProgressBar progressBar;
    public final IndexedAction next;

    public SplashAppOpenListener(ActivitySplash splash, ProgressBar progressBar, IndexedAction next) {
        this.splash = splash;
        this.progressBar = progressBar;
        this.next = next;
    }

    @Override
    public void onAdLoaded(FullScreenAd ad) {
        AppOpenAdCache.isLoading = false;
        AppOpenAdCache.ad = ad;
        AppOpenAdCache.loadTime = new Date().getTime();
        progressBar.setVisibility(View.GONE);
        AdState.showFullScreen(ad, splash, () -> {
            AppOpenAdCache.ad = null;
            next.invoke();
        });
    }

    @Override
    public void onAdFailedToLoad(LoadError error) {
        Log.i("ActivitySplash", "App-open ad not loaded: " + error);
        AppOpenAdCache.isLoading = false;
        progressBar.setVisibility(View.GONE);
        next.invoke();
    }
}
