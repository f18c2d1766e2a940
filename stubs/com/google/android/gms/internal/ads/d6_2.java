// Stand-in for the ads SDK's app-open ad loader.
package com.google.android.gms.internal.ads;

import adviews.AdFill;
import adviews.FullScreenAd;
import adviews.LoadCallback;
import adviews.RequestData;

import android.content.Context;

public final class d6_2 {
    private d6_2() {}

    /** Loads an app-open ad; answers on the main looper: loaded when AdFill.fill is on, else "no fill". */
    public static void b(Context context, String unitId, RequestData request, LoadCallback<FullScreenAd> callback) {
        AdFill.answer(unitId, callback);
    }
}
