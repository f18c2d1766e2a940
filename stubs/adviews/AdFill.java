// Stand-in for the ads SDK's ad server: every load answers on the main looper, "no fill" unless a test sets fill.
package adviews;

import android.os.Handler;
import android.os.Looper;

/**
 * The one switch a test uses to make ads fill: {@code AdFill.fill = true} before the load is
 * answered (loads read it when their answer runs on the main looper). Default: no fill.
 */
public final class AdFill {
    /** When true, interstitial, app-open and banner loads succeed. Only a test sets it. */
    public static boolean fill;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdFill() {}

    /** Posts the answer to a full-screen load: a new ad when filling, else a no-fill error. */
    public static void answer(final String unitId, final LoadCallback<FullScreenAd> callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    callback.onAdLoaded(new FullScreenAd(unitId));
                } else {
                    callback.onAdFailedToLoad(LoadError.noFill());
                }
            }
        });
    }

    /** Runs the given work on the main looper after the tasks already queued. */
    public static void post(Runnable work) {
        MAIN.post(work);
    }
}
