// Stand-in for the ads SDK's banner ad listener.
package adviews;

/** Told once per banner load, on the main looper. */
public abstract class BannerListener {
    public abstract void onAdLoaded();

    public abstract void onAdFailedToLoad(LoadError error);
}
