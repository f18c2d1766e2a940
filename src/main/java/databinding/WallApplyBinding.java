/*
 * Inflates activity_wall_apply detached, and keeps its root LinearLayout, the back button, the
 * wallpaper image and the apply button, each found by id under the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornetec.carplay.androidcarplay.applecarplay.R;

/**
 * View binding of layout activity_wall_apply.
 */
public final class WallApplyBinding {
    public final LinearLayout root;
    public final TextView backButton;
    public final ImageView wallpaperImage;
    public final TextView applyButton;

    public WallApplyBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_wall_apply, null, false);
        // The layout's root must be a LinearLayout or a subclass of it, or this cast throws
        // ClassCastException.
        this.root = (LinearLayout) view;
        this.backButton = (TextView) view.findViewById(R.id.backButton);
        this.wallpaperImage = (ImageView) view.findViewById(R.id.wallpaperImage);
        this.applyButton = (TextView) view.findViewById(R.id.applyButton);
    }
}
