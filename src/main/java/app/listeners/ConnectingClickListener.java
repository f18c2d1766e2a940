/*
 * Handles clicks on the connecting screen by either closing it or opening the Android system
 * settings page for the chosen connection method. The method is read from the activity's
 * activityName field at click time, so the page follows whatever value that field holds then.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornetec.carplay.androidcarplay.applecarplay.activities.ActivityConnecting;

public final class ConnectingClickListener implements View.OnClickListener {

    public final int mode;
    public final ActivityConnecting activity;

    public ConnectingClickListener(ActivityConnecting activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityConnecting activityConnecting = this.activity;
        switch (this.mode) {
            case 0:
                activityConnecting.finish();
                return;

            default:
                String str = activityConnecting.activityName;
                // activityName must not be null, because hashCode is called on it. Each case label
                // is confirmed with equals, since two strings can share a hash. A name other than
                // cast, wifi or bluetooth opens nothing and just returns.
                switch (str.hashCode()) {
                    case 3046207:
                        if (str.equals("cast")) {
                            activityConnecting.startActivity(new Intent("android.settings.CAST_SETTINGS"));
                            return;
                        }
                        return;
                    case 3649301:
                        if (str.equals("wifi")) {
                            activityConnecting.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                            return;
                        }
                        return;
                    case 1968882350:
                        if (str.equals("bluetooth")) {
                            activityConnecting.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                            return;
                        }
                        return;
                    default:
                        return;
                }

        }

    }
}
