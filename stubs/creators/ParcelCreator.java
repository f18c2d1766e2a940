// Stand-in for compiled Parcelable creators: 8 reads an app.navigation.BundleSavedState.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.navigation.BundleSavedState;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator<Object> {
    public final int index;

    public ParcelCreator(int index) {
        this.index = index;
    }

    /**
     * Ignores index; every kind reads a BundleSavedState.
     */
    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new BundleSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new BundleSavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new BundleSavedState[size];
    }
}
