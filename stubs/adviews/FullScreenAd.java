// Stand-in for the ads SDK's loaded interstitial / app-open ad: shows once, then reports dismissal.
package adviews;

import android.app.Activity;

/** A loaded full-screen ad. It can be shown once. */
public final class FullScreenAd {
    public final String unitId;
    private FullScreenCallback callback;
    private boolean shown;

    public FullScreenAd(String unitId) {
        this.unitId = unitId;
    }

    public void setFullScreenContentCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    /**
     * Reports shown at once and dismissed on the main looper afterwards; a second show, or a
     * show over a missing or finishing activity, reports a failure to show instead.
     */
    public void show(Activity activity) {
        final FullScreenCallback cb = callback;
        if (shown || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (cb != null) {
                cb.onAdFailedToShow(new LoadError(1, shown ? "The ad has already been shown." : "No activity to show over."));
            }
            return;
        }
        shown = true;
        if (cb != null) {
            cb.onAdShowed();
            AdFill.post(new Runnable() {
                @Override
                public void run() {
                    cb.onAdDismissed();
                }
            });
        }
    }
}
