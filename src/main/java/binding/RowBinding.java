package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Binding of a car row: its root and its image.
 */
public final class RowBinding {
    public final LinearLayout root;
    public final ImageView child;

    public RowBinding(LinearLayout root, ImageView child, int kind, boolean merged) {
        this.root = root;
        this.child = child;
    }
}
