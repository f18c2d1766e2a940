// Stand-in for the ads SDK's initialization-complete listener.
package com.google.android.gms.internal.ads;

import adsclient.AdsInitializer;

/** Kind 1: on completion marks the initializer initialized (no longer initializing). */
public final class Zl {
    private final int kind;
    private final AdsInitializer initializer;

    public Zl(int kind, AdsInitializer initializer) {
        this.kind = kind;
        this.initializer = initializer;
    }

    public void onInitializationComplete() {
        synchronized (initializer.lock) {
            initializer.initializing = false;
            initializer.initialized = true;
        }
    }
}
