// Stand-in for the ads SDK's flag registry.
package com.google.android.gms.internal.ads;

import adsclient.AdsClientConfig;

import android.content.Context;

public final class I7 {
    /** Whether initialization may leave the calling thread (default off). */
    public static final D7 Ka = new D7("init_off_calling_thread", Boolean.FALSE);

    private I7() {}

    /** Puts the defaults of the known flags into AdsClientConfig where none is set. */
    public static void a(Context context) {
        AdsClientConfig.instance.flags.putIfAbsent(Ka, Ka.defaultValue);
    }
}
