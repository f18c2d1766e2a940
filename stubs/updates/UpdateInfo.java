// Stand-in for Play Core's AppUpdateInfo: what the store says about an update of one package.
package updates;

import android.app.PendingIntent;
import android.os.Bundle;

/** Read from the Bundle the store's update service answers with (the KEY_ constants). */
public final class UpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    public static final String KEY_PACKAGE_NAME = "package.name";
    public static final String KEY_VERSION_CODE = "version.code";
    public static final String KEY_AVAILABILITY = "update.availability";
    public static final String KEY_IMMEDIATE_INTENT = "blocking.intent";

    public final String packageName;
    public final long availableVersionCode;
    public final int updateAvailability;
    /** Starts the store's immediate (full-screen) update flow; null when that type is not allowed. */
    public final PendingIntent immediateUpdateIntent;
    /** Set once the update flow has been started from this info; it starts only once. */
    public boolean used;

    public UpdateInfo(Bundle bundle) {
        packageName = bundle.getString(KEY_PACKAGE_NAME);
        availableVersionCode = bundle.getLong(KEY_VERSION_CODE);
        updateAvailability = bundle.getInt(KEY_AVAILABILITY, UPDATE_NOT_AVAILABLE);
        immediateUpdateIntent = bundle.getParcelable(KEY_IMMEDIATE_INTENT, PendingIntent.class);
    }

    public boolean isImmediateAllowed() {
        return immediateUpdateIntent != null;
    }
}
