package binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of a wallpaper cell: its root and its image.
 */
public final class CellBinding {
    public final ConstraintLayout root;
    public final ImageView child;

    public CellBinding(ConstraintLayout root, int kind, ImageView child) {
        this.root = root;
        this.child = child;
    }
}
