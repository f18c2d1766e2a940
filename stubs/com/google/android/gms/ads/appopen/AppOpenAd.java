// Stand-in for the ads SDK's app-open ad loader.
package com.google.android.gms.ads.appopen;

import adviews.AdFill;
import adviews.FullScreenAd;
import adviews.LoadCallback;
import adviews.RequestData;

import android.content.Context;

public final class AppOpenAd {
    private AppOpenAd() {}

    /** Loads an app-open ad; answers on the main looper: loaded when AdFill.fill is on, else "no fill". */
    public static void load(Context context, String unitId, RequestData request, LoadCallback<FullScreenAd> callback) {
        AdFill.answer(unitId, callback);
    }
}
