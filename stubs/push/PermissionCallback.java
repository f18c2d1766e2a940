// Stand-in for the push SDK's notification-permission result callback.
package push;

import android.util.Log;

/** Hears whether notifications may be posted. */
public class PermissionCallback {
    public void onResult(boolean granted) {
        Log.i("Push", "Notification permission granted: " + granted);
    }
}
