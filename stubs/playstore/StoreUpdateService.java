// Stand-in for the store app's in-app update service: answers update-info requests in-process.
package playstore;

import ads.bridge.AppUpdateManager;
import ads.bridge.UpdateCallback;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import playcore.UpdateService;

import updates.UpdateInfo;

/**
 * Offers the installed version of the requested package (no update) unless offerVersion(code)
 * set a newer one; then it answers "update available" with an immediate update intent
 * (UPDATE_ACTION, for the store package, the package name in EXTRA_PACKAGE_NAME).
 */
public final class StoreUpdateService extends Binder implements UpdateService {
    public static final ComponentName COMPONENT = new ComponentName(AppUpdateManager.STORE_PACKAGE, "com.android.vending.AppUpdateService");
    public static final String UPDATE_ACTION = "com.android.vending.action.UPDATE_APP";
    public static final String EXTRA_PACKAGE_NAME = "package.name";

    public final Context context;
    /** The version offered; -1 offers whatever is installed. */
    public long offeredVersionCode = -1;

    public StoreUpdateService(Context context) {
        this.context = context;
        attachInterface(this, DESCRIPTOR);
    }

    /** Makes the store offer this version of every requested package. */
    public void offerVersion(long versionCode) {
        offeredVersionCode = versionCode;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void requestUpdateInfo(String packageName, Bundle extras, UpdateCallback callback) throws RemoteException {
        long installed;
        try {
            installed = context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            throw new RemoteException("Not installed: " + packageName);
        }
        long offered = offeredVersionCode < 0 ? installed : offeredVersionCode;
        Bundle info = new Bundle();
        info.putString(UpdateInfo.KEY_PACKAGE_NAME, packageName);
        info.putLong(UpdateInfo.KEY_VERSION_CODE, offered);
        if (offered > installed) {
            info.putInt(UpdateInfo.KEY_AVAILABILITY, UpdateInfo.UPDATE_AVAILABLE);
            Intent update = new Intent(UPDATE_ACTION).setPackage(AppUpdateManager.STORE_PACKAGE).putExtra(EXTRA_PACKAGE_NAME, packageName);
            info.putParcelable(UpdateInfo.KEY_IMMEDIATE_INTENT, PendingIntent.getActivity(context, 0, update, PendingIntent.FLAG_IMMUTABLE));
        } else {
            info.putInt(UpdateInfo.KEY_AVAILABILITY, UpdateInfo.UPDATE_NOT_AVAILABLE);
        }
        callback.onRequestInfo(info);
    }
}
