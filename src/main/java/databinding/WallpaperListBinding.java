/*
 * Inflates activity_wallpaper_list detached, and keeps its root LinearLayout, the back button and
 * the wallpaper RecyclerView. BindingFactory builds it for index 9 and for any other unlisted
 * index.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornetec.carplay.androidcarplay.applecarplay.R;

/**
 * View binding of layout activity_wallpaper_list.
 */
public final class WallpaperListBinding {
    public final LinearLayout root;
    public final TextView backButton;
    public final RecyclerView wallpaperList;

    public WallpaperListBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_wallpaper_list, null, false);
        this.root = (LinearLayout) view;
        this.backButton = (TextView) view.findViewById(R.id.backButton);
        // WallpaperListActivity gives this RecyclerView a GridLayoutManager and its adapter after
        // inflation.
        this.wallpaperList = (RecyclerView) view.findViewById(R.id.wallpaperList);
    }
}
