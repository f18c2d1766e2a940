// Stand-in for Play Core's component provider: builds the app's update client once and returns it after.
package playcore;

import ads.bridge.AppUpdateManager;
import ads.bridge.ConnectionHolder;

import android.content.Context;

public final class ComponentProvider {
    public final Context context;
    private ConnectionHolder client;

    public ComponentProvider(Context context) {
        this.context = context;
    }

    /** The ConnectionHolder (the update client) for the context, the same one on every call. */
    public synchronized Object get() {
        if (client == null) {
            client = new ConnectionHolder(new AppUpdateManager(context), context);
        }
        return client;
    }
}
