package adconfig;

import actions.IndexedAction;

import adviews.FullScreenAd;
import adviews.LoadCallback;
import adviews.LoadError;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.tornetec.carplay.androidcarplay.applecarplay.activities.ActivitySplash;

import state.AdState;

/**
 * The splash's interstitial load callback: hides the progress bar, shows a loaded ad and runs
 * {@code next} once it is dismissed; runs {@code next} at once when nothing loads or shows. The
 * interstitial counter advances either way, as on the splash's skip path.
 */
public final class SplashInterstitialListener extends LoadCallback<FullScreenAd> {
    public final ActivitySplash splash;
    public final ProgressBar progressBar;
    public final IndexedAction next;

    public SplashInterstitialListener(ActivitySplash splash, ProgressBar progressBar, IndexedAction next) {
        this.splash = splash;
        this.progressBar = progressBar;
        this.next = next;
    }

    @Override
    public void onAdLoaded(FullScreenAd ad) {
        progressBar.setVisibility(View.GONE);
        AdState.interstitialCounter++;
        AdState.showFullScreen(ad, splash, next::invoke);
    }

    @Override
    public void onAdFailedToLoad(LoadError error) {
        Log.i("ActivitySplash", "Interstitial not loaded: " + error);
        progressBar.setVisibility(View.GONE);
        AdState.fullScreenAdShowing = false;
        AdState.interstitialCounter++;
        next.invoke();
    }
}
