/*
 * Supplies the view binding for a LazyValue. Each get takes the activity's layout inflater and
 * builds the binding type matching index, and the caller casts the result to the type it expects.
 * Indices 1 to 8 map to fixed types; any other index, such as 9 from the wallpaper list, yields a
 * WallpaperListBinding.
 */
package databinding;

import android.app.Activity;
import android.view.LayoutInflater;

import java.util.function.Supplier;

/**
 * The lazy view-binding factory of each screen, chosen by index.
 */
public final class BindingFactory implements Supplier {
    public final int index;
    public final Activity activity;

    public BindingFactory(int index, Activity activity) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Inflates anew on every call; LazyValue calls it once and keeps the result.
     */
    @Override
    public Object get() {
        LayoutInflater inflater = activity.getLayoutInflater();
        switch (index) {
            case 1:
                return new AppInfoBinding(inflater);
            case 2:
                return new CarSelectionBinding(inflater);
            case 3:
                return new ConnectSelectionBinding(inflater);
            case 4:
                return new ConnectingBinding(inflater);
            case 5:
                return new SplashBinding(inflater);
            case 6:
                return new MainBinding(inflater);
            case 7:
                return new RingtoneBinding(inflater);
            case 8:
                return new WallApplyBinding(inflater);
            // Covers 9 and any unlisted index, including 0 and negatives.
            default:
                return new WallpaperListBinding(inflater);
        }
    }
}
