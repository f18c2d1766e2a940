/*
 * Writes the ad settings into shared preferences on the splash screen: the loading resource, ad
 * type "open" and the ad unit IDs. It then loads an interstitial, loads an app-open ad or goes
 * straight on. The IndexedAction next is the continuation: it is invoked directly, handed to the
 * ad listeners, or posted after 4 seconds when ads are off, purchased or offline. AdConfig.editor
 * is replaced with a fresh editor for each key and applied before the next one is made.
 */
package com.tornetec.carplay.androidcarplay.applecarplay.activities;

import actions.IndexedAction;

import adconfig.SplashAppOpenListener;
import adconfig.SplashInterstitialListener;

import adviews.RequestData;

import ads.bridge.AdManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import appopen.AppOpenAdCache;

import appsupport.AdConfig;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.tornetec.carplay.androidcarplay.applecarplay.R;

import compat.CompatActivity;

import databinding.BindingFactory;
import databinding.SplashBinding;

import interstitial.InterstitialLoader;

import java.util.Date;

import lazy.LazyValue;

import builders.RequestBuilder;

import runnables.IndexedRunnable;

import state.AdState;

public final class ActivitySplash extends CompatActivity {
    public static final int defaultValue;
    public final LazyValue binding = new LazyValue(new BindingFactory(5, this));

    static {
        defaultValue = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((SplashBinding) this.binding.getValue()).root);
        AdManager adManager = AdManager.getInstance(this);
        String prefsName = AdConfig.PREFS_NAME;
        Context context = adManager.context;
        // Stores the ad settings
        (AdConfig.editor = context.getSharedPreferences(prefsName, 0).edit()).putInt(AdConfig.RESOURCE_KEY, R.raw.loading_splash);
        AdConfig.editor.apply();
        SharedPreferences.Editor typeEditor = AdConfig.editor = context.getSharedPreferences(prefsName, 0).edit();
        String adTypeKey = AdConfig.AD_TYPE_KEY;
        // Because "open" is written just before the type is read, the later check with default
        // "int" sees "open" and takes the app-open branch.
        typeEditor.putString(adTypeKey, "open");
        AdConfig.editor.apply();
        (AdConfig.editor = context.getSharedPreferences(prefsName, 0).edit()).putString(AdConfig.BANNER_ID_KEY, "YOUR_BANNER_AD_UNIT_ID");
        AdConfig.editor.apply();
        SharedPreferences.Editor interstitialEditor = AdConfig.editor = context.getSharedPreferences(prefsName, 0).edit();
        String interstitialIdKey = AdConfig.INTERSTITIAL_ID_KEY;
        interstitialEditor.putString(interstitialIdKey, "YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdConfig.editor.apply();
        (AdConfig.editor = context.getSharedPreferences(prefsName, 0).edit()).putString(AdConfig.REWARDED_ID_KEY, "YOUR_REWARDED_AD_UNIT_ID");
        AdConfig.editor.apply();
        SharedPreferences.Editor appOpenEditor = AdConfig.editor = context.getSharedPreferences(prefsName, 0).edit();
        String appOpenIdKey = AdConfig.APP_OPEN_ID_KEY;
        appOpenEditor.putString(appOpenIdKey, "YOUR_APP_OPEN_AD_UNIT_ID");
        AdConfig.editor.apply();
        AdManager.getInstance(this);
        ProgressBar progressBar = ((SplashBinding) this.binding.getValue()).progressBar;
        IndexedAction next = new IndexedAction(14, this);
        if (AdConfig.isAdsEnabled(this) && !AdConfig.isPurchased(this) && AdState.isNetworkAvailable(this)) {
            // If the stored type is neither "int" nor "open", or the network check fails at this
            // point, neither branch runs and next is not invoked from this method.
            if (getSharedPreferences(prefsName, 0).getString(adTypeKey, "int").equals("int") && AdState.isNetworkAvailable(this)) {
                boolean interstitialEnabled = getSharedPreferences(prefsName, 0).getBoolean(AdConfig.INTERSTITIAL_ENABLED_KEY, true);
                boolean adsEnabled = AdConfig.isAdsEnabled(this);
                boolean purchased = AdConfig.isPurchased(this);
                // An interstitial is shown on every n-th pass only
                if (adsEnabled && !purchased && interstitialEnabled && AdState.isNetworkAvailable(this)
                        && AdState.interstitialCounter % getSharedPreferences(prefsName, 0).getInt(AdConfig.INTERSTITIAL_INTERVAL_KEY, 3) == 0) {
                    // With the default interval 3, the load happens when interstitialCounter is 0,
                    // 3, 6 and so on, and the skip path runs at 1 or 2. A stored interval of 0
                    // makes the modulo throw ArithmeticException.
                    progressBar.setVisibility(View.VISIBLE);
                    RequestBuilder builder = new RequestBuilder(13);
                    RequestData request = new RequestData(builder);
                    InterstitialLoader.load(this, getSharedPreferences(prefsName, 0).getString(interstitialIdKey, "ca-app-pub-3940256099942544/1033173712"), request,
                            new SplashInterstitialListener(this, progressBar, next));
                } else {
                    next.invoke();
                    // The skip path runs next first, then clears fullScreenAdShowing and advances the
                    // counter.
                    AdState.fullScreenAdShowing = false;
                    AdState.interstitialCounter++;
                }
            } else if (getSharedPreferences(prefsName, 0).getString(adTypeKey, "int").equals("open") && AdState.isNetworkAvailable(this)) {
                if (getSharedPreferences(prefsName, 0).getBoolean(AdConfig.APP_OPEN_ENABLED_KEY, true)) {
                    // Loads unless a load is running or a loaded ad is younger than four hours;
                    // then it goes on at once
                    if (!AppOpenAdCache.isLoading && (AppOpenAdCache.ad == null || new Date().getTime() - AppOpenAdCache.loadTime >= 14400000L)) {
                        // isLoading is set before the load starts, so another pass through this
                        // check while it runs takes the else path and invokes next at once.
                        AppOpenAdCache.isLoading = true;
                        progressBar.setVisibility(View.VISIBLE);
                        RequestBuilder builder = new RequestBuilder(13);
                        RequestData request = new RequestData(builder);
                        AppOpenAd.load(this, getSharedPreferences(prefsName, 0).getString(appOpenIdKey, "ca-app-pub-3940256099942544/9257395921"),
                                request, new SplashAppOpenListener(this, progressBar, next));
                    } else {
                        next.invoke();
                    }
                } else {
                    // App-open ads are switched off in preferences, so the splash continues
                    // immediately.
                    next.invoke();
                }
            }
        } else {
            // No load is attempted here; IndexedRunnable 18 runs next after 4000 ms on a Handler
            // tied to the current thread's looper.
            new Handler().postDelayed(new IndexedRunnable(18, next), 4000L);
        }
    }
}
