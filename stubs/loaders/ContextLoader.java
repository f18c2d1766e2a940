// Stand-in for a library loader bound to a context.
package loaders;

import android.content.Context;

public final class ContextLoader implements Loader {
    public final Context context;
    public final int index;

    public ContextLoader(Context context, int index) {
        this.context = context;
        this.index = index;
    }
}
