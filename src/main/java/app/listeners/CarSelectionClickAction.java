/*
 * Runs one of two navigation steps from the car selection screen as an AdCallback, so nothing
 * happens until execute is called. The mode fixed at construction picks the step.
 */
package app.listeners;

import android.content.Intent;

import com.tornetec.carplay.androidcarplay.applecarplay.activities.ActivityCarSelection;
import com.tornetec.carplay.androidcarplay.applecarplay.activities.ActivityConnectSelection;

import callbacks.AdCallback;

public final class CarSelectionClickAction implements AdCallback {

    public final int mode;
    public final ActivityCarSelection activity;

    public CarSelectionClickAction(ActivityCarSelection activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // callbacks.AdCallback
    public final void execute() {
        ActivityCarSelection activityCarSelection = this.activity;
        // Mode 0 closes the screen. Any other value, negative ones included, opens the connection
        // choice screen with an explicit intent.
        switch (this.mode) {
            case 0:
                activityCarSelection.finish();
                return;

            default:
                activityCarSelection.startActivity(new Intent(activityCarSelection, ActivityConnectSelection.class));
                return;
        }

    }
}
