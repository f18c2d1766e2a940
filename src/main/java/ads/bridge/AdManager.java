/*
 * Decides from stored preferences whether to show a collapsible banner or an interstitial, and
 * builds a runtime component graph from the held context. loadCollapsibleBanner and
 * showInterstitial read the same shared-preferences file and skip when ads are disabled, purchased
 * or offline; the banner also skips while a full-screen ad is showing. When they go ahead, they
 * store the live banner view or loading dialog in AdState fields and pass the rest of the work to
 * their listeners. getInstance keeps one lazily created AdManager. Its application context backs
 * the package-manager helpers, build and createComponent.
 */
package ads.bridge;

import callbacks.AdCallback;

import state.AdState;

import adviews.BannerAdView;
import adviews.RequestData;

import builders.RequestBuilder;

import common.IndexedLambda;
import common.InitializerFactory;

import databinding.ShimmerBannerBinding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Binder;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.measurement.J1_2;
import com.itwingAds.myAds.MyCollapsableBannerView;
import com.itwingAds.myAds.R;

import interstitial.InterstitialLoader;

import java.util.Objects;

import loaders.ContextLoader;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;

import runtime.ExecutorFactory;

import shared.BannerLoadListener;
import shared.MultiFactory;

public final class AdManager implements LoaderFactory {

    /**
     * Application context once set by getInstance or the one-argument constructor; every instance
     * method reads it, and createComponent throws if it is still null.
     */
    public Context context;
    /**
     * Set by the first getInstance call and returned unchanged by every later call.
     */
    public static AdManager instance;
    /**
     * Starts as a placeholder string and is replaced with the first activity's package name inside
     * getInstance.
     */
    public static String packageName = "PrefName";

    public AdManager(Context context) {
        this.context = context;
    }

    /**
     * Only the first call uses its activity, so the package name and context always come from the
     * first activity ever passed.
     */
    public static AdManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new AdManager();
            packageName = activity.getPackageName();
            // Storing the application context instead of the activity keeps the long-lived
            // singleton from holding the activity itself.
            instance.context = activity.getApplicationContext();
        }
        return instance;
    }

    /**
     * The collapsible switch defaults to true when unset. On any skip condition the container is
     * only hidden and no request is made; otherwise a shimmer placeholder is shown and the
     * BannerLoadListener handles the load result.
     */
    public static void loadCollapsibleBanner(Activity activity, MyCollapsableBannerView container, String direction) {
        SharedPreferences preferences = activity.getSharedPreferences(appsupport.AdConfig.PREFS_NAME, Context.MODE_PRIVATE);
        boolean isCollapsibleAdEnabled = preferences.getBoolean(appsupport.AdConfig.COLLAPSIBLE_ENABLED_KEY, true);
        boolean adsEnabled = appsupport.AdConfig.isAdsEnabled(activity);
        boolean purchased = appsupport.AdConfig.isPurchased(activity);

        // Proceed with the ad logic only if preferences are enabled
        if (adsEnabled &&
                !purchased &&
                isCollapsibleAdEnabled &&
                AdState.isNetworkAvailable(activity) &&
                !AdState.fullScreenAdShowing) {

            // Make container visible and inflate the collapsible ad view
            container.setVisibility(View.VISIBLE);

            // Inflate the shimmer placeholder
            ShimmerBannerBinding viewBinding = ShimmerBannerBinding.inflate(activity.getLayoutInflater());
            // Clear existing views from the container and add the shimmer layout
            container.removeAllViews();
            // Clearing the container first makes a repeated call replace the earlier banner or
            // shimmer instead of stacking a second one.
            container.addView(viewBinding.root);

            viewBinding.shimmer.startShimmer();
            viewBinding.shimmer.setVisibility(View.VISIBLE); // Make shimmer visible

            // Block touches on the window while the banner loads
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            // Any exception while building or loading the banner is logged; the container is then
            // hidden and the window takes touches again.
            try {
                // Initialize the AdView
                AdState.bannerView = new BannerAdView(activity);

                // Set the Ad Unit ID
                String adUnitId = activity.getSharedPreferences(appsupport.AdConfig.PREFS_NAME, Context.MODE_PRIVATE)
                        .getString(appsupport.AdConfig.BANNER_ID_KEY, "ca-app-pub-3940256099942544/2014213617");
                // When no banner id is stored under the key, the built-in default id is used.
                AdState.bannerView.setAdUnitId(adUnitId);

                // Set the Ad size
                AdState.bannerView.setAdSize(AdState.bannerSize(activity));

                // Create request with the collapsible position
                Bundle extras = new Bundle();
                // The direction string is passed as given into the request extras under the
                // "collapsible" key.
                extras.putString("collapsible", direction);

                // Initialize the ad request
                RequestBuilder builder = new RequestBuilder(13);
                builder.putExtras(extras);
                // AdState.bannerView is overwritten on each call, so only the most recent banner
                // view is reachable through it.
                AdState.bannerView.loadAd(new RequestData(builder));

                // Set the AdListener for the ad lifecycle events
                AdState.bannerView.setAdListener(new BannerLoadListener(container, viewBinding, activity, 1));

            } catch (Exception e) {
                Log.e("MyAppTag", "Error occurred: ", e);
                viewBinding.shimmer.stopShimmer();
                container.setVisibility(View.GONE);
                // Clearing the flag undoes the touch block set before the try; without it the
                // activity would stay untouchable after a failure.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        } else {
            // Hide the container if ads should not be shown
            container.setVisibility(View.GONE);
        }
    }

    // Function to load and show an interstitial ad
    public static void showInterstitial(Activity activity, AdCallback callback) {
        SharedPreferences preferences = activity.getSharedPreferences(appsupport.AdConfig.PREFS_NAME, Context.MODE_PRIVATE);

        boolean isInterstitialAdEnabled = preferences.getBoolean(appsupport.AdConfig.INTERSTITIAL_ENABLED_KEY, true);
        boolean adsEnabled = appsupport.AdConfig.isAdsEnabled(activity);
        boolean purchased = appsupport.AdConfig.isPurchased(activity);
        // With no stored interval, the frequency is 3; the modulo check below uses it to pick
        // which calls show an ad.
        int frequency = preferences.getInt(appsupport.AdConfig.INTERSTITIAL_INTERVAL_KEY, 3);

        // Check if the interstitial ad should be shown based on frequency or preference
        if (!adsEnabled ||
                purchased || !isInterstitialAdEnabled ||
                !AdState.isNetworkAvailable(activity) ||
                frequency == 0 || (AdState.interstitialCounter % frequency != 0)
        ) {
            // Skipped calls finish at once and advance the counter. With the default frequency 3
            // and a counter of 1, calls at 1 and 2 skip and the call at 3 shows. A stored
            // frequency of 0 skips every call.
            callback.execute();
            // Every skip path clears the full-screen flag and counts the call, whichever condition
            // caused the skip.
            AdState.fullScreenAdShowing = false;
            AdState.interstitialCounter++;
            return;
        }

        // Dismiss the old loader if any
        if (AdState.loadingDialog != null && AdState.loadingDialog.isShowing()) {
            // Only a dialog that is still showing is dismissed; the field is then replaced either
            // way.
            AdState.loadingDialog.dismiss();
        }

        // The new dialog stays in AdState.loadingDialog, where the next call finds it and
        // dismisses it if it is still showing.
        AdState.loadingDialog = new Dialog(activity);

        // Inflate the loading layout
        View v = LayoutInflater.from(activity).inflate(R.layout.javanative_ad_loading, null, false);

        // Get the LottieAnimationView from the loading layout
        LottieAnimationView bindingImageView = (LottieAnimationView) AdState.findChildById(v, R.id.loadingAnimation);
        // A layout without the animation view fails at once, with the resource name in the
        // message.
        if (bindingImageView == null) {
            String resourceName = v.getResources().getResourceName(R.id.loadingAnimation);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the root of the inflated loading layout to be a RelativeLayout.
        RelativeLayout root = (RelativeLayout) v;

        // Set the loading animation stored in the preferences
        bindingImageView.setAnimation(preferences.getInt(appsupport.AdConfig.RESOURCE_KEY, R.raw.loading_default));

        // Set the Dialog window size and properties
        Window window = AdState.loadingDialog.getWindow();
        // requireNonNull turns a dialog with no window into an immediate NullPointerException;
        // wrap-content sizes the window to the animation.
        Objects.requireNonNull(window).setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        root.setPadding(5, 5, 5, 5);
        AdState.loadingDialog.setContentView(root);
        AdState.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the user cannot dismiss the loader with back while the interstitial
        // loads.
        AdState.loadingDialog.setCancelable(false);
        AdState.loadingDialog.show();

        // Built with the same argument, 13, as the banner request.
        RequestBuilder builder = new RequestBuilder(13);
        // Create an AdRequest for the interstitial ad
        RequestData adRequest = new RequestData(builder);

        // When no interstitial id is stored, the built-in default id is used; the activity and
        // callback are wrapped in adconfig.AdListener for the loader.
        String adUnitId = activity.getSharedPreferences(appsupport.AdConfig.PREFS_NAME, Context.MODE_PRIVATE)
                .getString(appsupport.AdConfig.INTERSTITIAL_ID_KEY, "ca-app-pub-3940256099942544/1033173712");

        // Load the interstitial ad
        InterstitialLoader.load(activity, adUnitId, adRequest, new adconfig.AdListener(activity, callback));
    }


    /**
     * Ignores the registry argument and returns a new ContextLoader over the held context on each
     * call.
     */
    @Override
    public Loader build(LoaderRegistry requestMetadata) {
        return new ContextLoader(context, 0);
    }

    /**
     * Thin wrapper over PackageManager.getPackageInfo through the held context;
     * NameNotFoundException propagates to the caller.
     */
    public PackageInfo getPackageInfo2(String name, int flags) throws PackageManager.NameNotFoundException {
        PackageInfo info = null;
        PackageManager pm = context.getPackageManager();
        info = pm.getPackageInfo(name, flags);
        return info;
    }

    /**
     * Thin wrapper over PackageManager.getApplicationInfo through the held context;
     * NameNotFoundException propagates to the caller.
     */
    public ApplicationInfo getApplicationInfo2(String name, int flags) throws PackageManager.NameNotFoundException {
        ApplicationInfo info = null;
        PackageManager pm = context.getPackageManager();
        info = pm.getApplicationInfo(name, flags);
        return info;
    }

    /**
     * If the binder caller is this process, platform.InstantApps answers for the own context.
     * Otherwise the calling uid is mapped to a package name and PackageManager.isInstantApp is
     * asked; a uid with no name gives false.
     */
    public boolean isInstantAppCaller() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return platform.InstantApps.isInstantApp(context);
        } else {
            String callingPackage = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            return callingPackage != null && context.getPackageManager().isInstantApp(callingPackage);
        }
    }

    /**
     * Builds the graph in dependency order: executor, context factory, backend and store providers
     * first, then the scheduler, work factory, uploader and initializer that consume them, and
     * last the runtime provider.
     */
    public runtime.RuntimeComponent createComponent() {
        // Boiler-plate precondition checks.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        runtime.RuntimeComponent component = new runtime.RuntimeComponent();
        component.executorProvider = di.CachingProvider.wrap(ExecutorFactory.instance);
        di.ValueFactory module = new di.ValueFactory(context);
        component.contextFactory = module;
        factories.ContextFactory baseFactory = new factories.ContextFactory(module, 0);
        component.backendProvider = di.CachingProvider.wrap(new IndexedLambda(module, 4, baseFactory));

        factories.ContextFactory storeFactory = new factories.ContextFactory(module, 1);
        component.storeFactory = storeFactory;
        inject.Provider baseStoreProvider = di.CachingProvider.wrap(new providers.IndexedProvider(11, module));

        // The store provider combines storeFactory with the cached base store provider. This same
        // instance later fills the event store, client health store and synchronization guard
        // slots.
        component.storeProvider = di.CachingProvider.wrap(new J1_2(storeFactory, 5, baseStoreProvider));

        support.IndexedSupplier supplier = new support.IndexedSupplier(13);
        di.ValueFactory contextFactory = component.contextFactory;
        modules.IndexedFactory scheduler = new modules.IndexedFactory(contextFactory, component.storeProvider, supplier, 13);
        // storeProvider is passed twice here, filling two separate constructor parameters.
        MultiFactory workFactory = new MultiFactory(component.executorProvider, component.backendProvider, scheduler, component.storeProvider, component.storeProvider, 1);
        wiring.UploaderFactory uploaderFactory = new wiring.UploaderFactory();
        uploaderFactory.contextFactory = contextFactory;
        uploaderFactory.backendRegistry = component.backendProvider;
        uploaderFactory.eventStore = component.storeProvider;
        uploaderFactory.scheduler = scheduler;
        uploaderFactory.executor = component.executorProvider;
        uploaderFactory.clientHealthStore = component.storeProvider;
        uploaderFactory.synchronizationGuard = component.storeProvider;
        InitializerFactory initializerFactory = new InitializerFactory(component.executorProvider, component.storeProvider, scheduler, component.storeProvider);
        // Only this final provider is built from all three consumers; everything it needs must
        // already be assigned above.
        component.runtimeProvider = di.CachingProvider.wrap(new modules.IndexedFactory(workFactory, uploaderFactory, initializerFactory, 11));
        return component;
    }

    /**
     * Used by getInstance, which sets context right after; on its own it leaves context null, so
     * createComponent would throw.
     */
    public AdManager() {}
}
