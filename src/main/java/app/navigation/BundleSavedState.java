/*
 * Saved view state that adds a Bundle to the parent state. writeToParcel writes the parent part
 * first and the bundle after it, and the parcel constructor reads them back in that same order.
 */
package app.navigation;

import creators.ParcelCreator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import savedstate.SavedStateBase;

public final class BundleSavedState extends SavedStateBase
{
    public static final Parcelable.Creator<app.navigation.BundleSavedState> CREATOR;
    public Bundle bundle;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeBundle(this.bundle);
    }

    public BundleSavedState(final Parcelable parcelable) {
        super(parcelable);
    }

    public BundleSavedState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        // The bundle must be read after the parent state so it comes from the right position in
        // the parcel.
        this.bundle = parcel.readBundle(classLoader);
    }

    static {
        CREATOR = (Parcelable.Creator)new ParcelCreator(8);
    }
}
