package appsupport;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import activityresult.ResultCallback;

/** The result of the update flow MainActivity launches: anything but RESULT_OK is logged. */
public final class OnActivityResult implements ResultCallback {
    public static final String TAG = "AppUpdate";

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            Log.w(TAG, "Update flow failed! Result code: " + resultCode);
        }
    }
}
