package callbacks;

import android.util.Log;

import tasks.OnFailureListener;
import tasks.OnSuccessListener;

import updater.UpdateState;

import updates.UpdateInfo;

/**
 * The update-info listeners MainActivity adds: 28 (success) starts the immediate update flow
 * when an update is available and that type is allowed; 29 (failure) logs the error.
 */
public final class IndexedCallback implements OnSuccessListener, OnFailureListener {
    public static final String TAG = "AppUpdate";
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }

    @Override
    public void onSuccess(Object result) {
        if (index != 28) {
            return;
        }
        UpdateInfo info = (UpdateInfo) result;
        if (info.updateAvailability == UpdateInfo.UPDATE_AVAILABLE && info.isImmediateAllowed()) {
            UpdateState.client.appUpdateManager.startUpdateFlowForResult(info, UpdateState.launcher);
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (index == 29) {
            Log.e(TAG, "Update check failed: " + e.getMessage(), e);
        }
    }
}
