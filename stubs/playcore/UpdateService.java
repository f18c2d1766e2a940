// Stand-in for the store's in-app update service interface (the IAppUpdateService AIDL).
package playcore;

import ads.bridge.UpdateCallback;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** Answers through the callback's onRequestInfo(Bundle); the Bundle keys are in updates.UpdateInfo. */
public interface UpdateService extends IInterface {
    String DESCRIPTOR = "com.google.android.play.core.appupdate.protocol.IAppUpdateService";

    void requestUpdateInfo(String packageName, Bundle extras, UpdateCallback callback) throws RemoteException;
}
