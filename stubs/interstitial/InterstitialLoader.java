// Stand-in for the ads SDK's interstitial loader.
package interstitial;

import adviews.AdFill;
import adviews.FullScreenAd;
import adviews.LoadCallback;
import adviews.RequestData;

import android.content.Context;

public final class InterstitialLoader {
    private InterstitialLoader() {}

    /** Answers on the main looper: loaded when {@link AdFill#fill} is on, else "no fill". */
    public static void load(Context context, String unitId, RequestData request, LoadCallback<FullScreenAd> callback) {
        AdFill.answer(unitId, callback);
    }
}
