package appopen;

import adviews.FullScreenAd;

/**
 * The splash's app-open ad: a load in progress, the loaded ad and when it loaded (ms since the
 * epoch).
 */
public final class AppOpenAdCache {
    public static boolean isLoading;
    public static FullScreenAd ad;
    public static long loadTime;

    private AppOpenAdCache() {}
}
