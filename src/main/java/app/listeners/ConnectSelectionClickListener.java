/*
 * Handles clicks on the connection choice screen, one instance per button. Each instance is built
 * with a fixed option that either closes the screen or starts connecting by a given method with
 * its icon.
 */
package app.listeners;

import android.view.View;

import com.tornetec.carplay.androidcarplay.applecarplay.R;
import com.tornetec.carplay.androidcarplay.applecarplay.activities.ActivityConnectSelection;

public final class ConnectSelectionClickListener implements View.OnClickListener {

    public final int option;
    public final ActivityConnectSelection activity;

    public ConnectSelectionClickListener(ActivityConnectSelection activity, int i) {
        this.option = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityConnectSelection activityConnectSelection = this.activity;
        // Option 0 closes the screen, 1 picks bluetooth and 2 picks wifi; any other value falls to
        // cast. These method strings are the same ones ConnectingClickListener tests on
        // activityName.
        switch (this.option) {
            case 0:
                activityConnectSelection.finish();
                return;
            case 1:
                activityConnectSelection.startConnecting("bluetooth", R.drawable.connect_bluetooth);
                return;
            case 2:
                activityConnectSelection.startConnecting("wifi", R.drawable.connect_wifi);
                return;
            default:
                activityConnectSelection.startConnecting("cast", R.drawable.connect_cast);
                return;
        }

    }
}
