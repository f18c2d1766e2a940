/*
 * Applies the chosen wallpaper when run as an AdCallback. Glide loads the activity's wallpaperId
 * as a bitmap into a WallpaperSetTask, which sets it on the device, and then the choice dialog is
 * closed.
 */
package app.listeners;

import com.bumptech.glide.Glide;
import com.tornetec.carplay.androidcarplay.applecarplay.activities.WallApplyActivity;

import alert.AppDialog;
import callbacks.AdCallback;

public final class WallApplyAction implements AdCallback {

    public final int option;
    public final WallApplyActivity activity;
    public final AppDialog dialog;

    public WallApplyAction(WallApplyActivity activity, AppDialog appDialog, int i) {
        this.option = i;
        this.activity = activity;
        this.dialog = appDialog;
    }

    @Override // callbacks.AdCallback
    public final void execute() {
        AppDialog appDialog = this.dialog;
        WallApplyActivity wallApplyActivity = this.activity;
        // The numbers are reversed for the task: option 0 gives task mode 2 (lock screen), 1 gives
        // mode 1 (home), and any other value gives mode 0 (both).
        switch (this.option) {
            case 0:
                Glide.with(wallApplyActivity).asBitmap().load(wallApplyActivity.wallpaperId).into(new WallpaperSetTask(wallApplyActivity, 2));
                // Glide loads asynchronously, so the dialog closes as soon as the load starts,
                // before the wallpaper is set or its toast appears.
                appDialog.dismiss();
                return;
            case 1:
                Glide.with(wallApplyActivity).asBitmap().load(wallApplyActivity.wallpaperId).into(new WallpaperSetTask(wallApplyActivity, 1));
                appDialog.dismiss();
                return;
            default:
                Glide.with(wallApplyActivity).asBitmap().load(wallApplyActivity.wallpaperId).into(new WallpaperSetTask(wallApplyActivity, 0));
                appDialog.dismiss();
                return;
        }

    }
}
