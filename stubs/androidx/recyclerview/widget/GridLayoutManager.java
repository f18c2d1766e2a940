// Stand-in for AndroidX GridLayoutManager: tells a RecyclerView to lay its items out in columns.
package androidx.recyclerview.widget;

public class GridLayoutManager {
    public final int spanCount;

    public GridLayoutManager() {
        this.spanCount = 2;
    }
}
