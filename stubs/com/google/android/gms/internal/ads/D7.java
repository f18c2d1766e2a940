// Stand-in for the ads SDK's client flag key.
package com.google.android.gms.internal.ads;

/** A named flag with its default value. */
public final class D7 {
    public final String name;
    public final Object defaultValue;

    public D7(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
