/*
 * Holds an AppUpdateManager and a Context together in final fields.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ConnectionHolder {
    public final AppUpdateManager appUpdateManager;
    public final Context context;

    public ConnectionHolder(AppUpdateManager service, Context context) {
        // The main-looper Handler is created and discarded; no field keeps it.
        new Handler(Looper.getMainLooper());
        this.appUpdateManager = service;
        this.context = context;
    }
}
