package adconfig;

import adviews.FullScreenAd;
import adviews.LoadCallback;
import adviews.LoadError;

import android.app.Activity;
import android.util.Log;

import callbacks.AdCallback;

import state.AdState;

/**
 * Interstitial load callback of AdManager.showInterstitial: closes the loading dialog, shows a
 * loaded ad and continues with the callback once it is dismissed (at once when nothing shows).
 * The interstitial counter advances either way.
 */
public final class AdListener extends LoadCallback<FullScreenAd> {
    public final Activity activity;
    public final AdCallback callback;

    public AdListener(Activity activity, AdCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(FullScreenAd ad) {
        dismissLoadingDialog();
        AdState.interstitialCounter++;
        AdState.showFullScreen(ad, activity, callback::execute);
    }

    @Override
    public void onAdFailedToLoad(LoadError error) {
        Log.i("AdListener", "Interstitial not loaded: " + error);
        dismissLoadingDialog();
        AdState.fullScreenAdShowing = false;
        AdState.interstitialCounter++;
        callback.execute();
    }

    private static void dismissLoadingDialog() {
        if (AdState.loadingDialog != null && AdState.loadingDialog.isShowing()) {
            AdState.loadingDialog.dismiss();
        }
    }
}
