/*
 * Opens one of four screens from the main activity as an AdCallback, so nothing happens until
 * execute is called. The option set at construction picks the target, and each launch uses an
 * explicit intent with the main activity as its context.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import com.tornetec.carplay.androidcarplay.applecarplay.activities.ActivityAppInfo;
import com.tornetec.carplay.androidcarplay.applecarplay.activities.ActivityCarSelection;
import com.tornetec.carplay.androidcarplay.applecarplay.activities.MainActivity;
import com.tornetec.carplay.androidcarplay.applecarplay.activities.RingtoneActivity;
import com.tornetec.carplay.androidcarplay.applecarplay.activities.WallpaperListActivity;

import callbacks.AdCallback;

public final class MainNavigationAction implements AdCallback {

    public final int option;
    public final MainActivity activity;

    public MainNavigationAction(MainActivity activity, int i) {
        this.option = i;
        this.activity = activity;
    }

    @Override // callbacks.AdCallback
    public final void execute() {
        Context mainActivity = this.activity;
        // Option 0 opens app info, 1 the wallpaper list and 2 car selection. Every other value,
        // including 3 and negative ones, opens the ringtone screen.
        switch (this.option) {
            case 0:
                mainActivity.startActivity(new Intent(mainActivity, ActivityAppInfo.class));
                return;
            case 1:
                mainActivity.startActivity(new Intent(mainActivity, WallpaperListActivity.class));
                return;
            case 2:
                mainActivity.startActivity(new Intent(mainActivity, ActivityCarSelection.class));
                return;
            default:
                mainActivity.startActivity(new Intent(mainActivity, RingtoneActivity.class));
                return;
        }

    }
}
