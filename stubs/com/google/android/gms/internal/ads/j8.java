// Stand-in for the ads SDK's build-time switches.
package com.google.android.gms.internal.ads;

/** A fixed switch; both are off, so initialization runs on the calling thread. */
public final class j8 {
    /** Initialize on the background executor. */
    public static final j8 a = new j8(false);
    /** Initialize on the fallback executor. */
    public static final j8 b = new j8(false);

    private final Boolean value;

    public j8(boolean value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
