// Stand-in for Play Core's app update service client: talks to the store's update service when the device has it.
package ads.bridge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import playcore.PlayCoreLogger;
import playcore.ServiceConnectionManager;

import resultapi.ResultLauncher;

import updates.UpdateInfo;

public final class AppUpdateManager {
    public static final String STORE_PACKAGE = "com.android.vending";
    public static final String BIND_ACTION = "com.google.android.play.core.install.BIND_UPDATE_SERVICE";
    public static final int CLIENT_VERSION = 20200;
    public static final PlayCoreLogger logger = new PlayCoreLogger("AppUpdateService");

    public final String packageName;
    /** Null when the device has no store update service to bind to. */
    public final ServiceConnectionManager connection;

    public AppUpdateManager(Context context) {
        this.packageName = context.getPackageName();
        Intent bindIntent = new Intent(BIND_ACTION).setPackage(STORE_PACKAGE);
        boolean resolved = !context.getPackageManager().queryIntentServices(bindIntent, 0).isEmpty();
        Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.connection = resolved ? new ServiceConnectionManager(appContext, logger, bindIntent) : null;
    }

    /** The extras sent with an update-info request for the package. */
    public static Bundle buildExtras(AppUpdateManager manager, String packageName) {
        Bundle extras = new Bundle();
        extras.putInt("playcore.version.code", CLIENT_VERSION);
        extras.putString(UpdateInfo.KEY_PACKAGE_NAME, packageName);
        return extras;
    }

    /**
     * Launches the info's immediate update intent through the launcher; false (nothing started)
     * when that type is not allowed or this info already started a flow.
     */
    public boolean startUpdateFlowForResult(UpdateInfo info, ResultLauncher launcher) {
        if (!info.isImmediateAllowed() || info.used) {
            return false;
        }
        info.used = true;
        launcher.launch(info.immediateUpdateIntent);
        return true;
    }
}
