// Stand-in for the ads SDK's full-screen content callback.
package adviews;

/** Events of one full-screen ad's showing; every method does nothing unless overridden. */
public abstract class FullScreenCallback {
    public void onAdShowed() {}

    public void onAdDismissed() {}

    public void onAdFailedToShow(LoadError error) {}
}
