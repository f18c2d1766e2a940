// Stand-in for the ads SDK's full-screen load callback (interstitial and app-open loads).
package adviews;

/** Told once, on the main looper, whether a full-screen ad load filled. */
public abstract class LoadCallback<T> {
    public abstract void onAdLoaded(T ad);

    public abstract void onAdFailedToLoad(LoadError error);
}
