/*
 * Receives the bitmap Glide loaded and sets it as the device wallpaper, with the mode fixed at
 * construction choosing where. Mode 0 calls setBitmap without flags, mode 1 uses FLAG_SYSTEM and
 * any other mode uses FLAG_LOCK. An IOException is caught and reported with a toast instead of
 * being thrown.
 */
package app.listeners;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.tornetec.carplay.androidcarplay.applecarplay.activities.WallApplyActivity;

import java.io.IOException;

import target.LoadTarget;

public final class WallpaperSetTask extends LoadTarget {

    public final int mode;
    public final WallApplyActivity activity;

    public WallpaperSetTask(WallApplyActivity activity, int i) {
        super();
        this.mode = i;
        this.activity = activity;
    }

    @Override // target.LoadTarget
    public final void onCleared() {
        // Nothing is held that needs releasing when the load is cleared, so every mode returns at
        // once.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }

    }

    @Override // target.LoadTarget
    public final void onReady(Object obj) {
        switch (this.mode) {
            case 0:
                // The loaded resource must be a Bitmap, or this cast fails. Trace: the both button
                // gives option 2, and WallApplyAction turns that into mode 0, which lands here.
                Bitmap bitmap = (Bitmap) obj;
                Context wallApplyActivity = this.activity;
                try {
                    // WallpaperManager is obtained from the application context rather than from
                    // the activity itself.
                    WallpaperManager.getInstance(wallApplyActivity.getApplicationContext()).setBitmap(bitmap);
                    Toast.makeText(wallApplyActivity, "Successfully set as home wallpaper", Toast.LENGTH_LONG).show();
                    return;
                } catch (IOException e) {
                    // On failure the error is logged and a toast tells it. No retry is made.
                    e.printStackTrace();
                    Toast.makeText(wallApplyActivity, "Wallpaper not set", Toast.LENGTH_LONG).show();
                    return;
                }

            case 1:
                // Reached from the home button, whose option 1 stays 1 through WallApplyAction.
                Bitmap bitmap2 = (Bitmap) obj;
                Context wallApplyActivity2 = this.activity;
                try {
                    // Here the crop hint is null and allowBackup is true.
                    WallpaperManager.getInstance(wallApplyActivity2.getApplicationContext()).setBitmap(bitmap2, null, true, WallpaperManager.FLAG_SYSTEM);
                    Toast.makeText(wallApplyActivity2, "Successfully set as home wallpaper", Toast.LENGTH_LONG).show();
                    return;
                } catch (IOException e2) {
                    e2.printStackTrace();
                    Toast.makeText(wallApplyActivity2, "Wallpaper not set", Toast.LENGTH_LONG).show();
                    return;
                }

            default:
                // Reached from the lock button, whose option 0 becomes mode 2 in WallApplyAction.
                // Any other unknown mode also lands here.
                Bitmap bitmap3 = (Bitmap) obj;
                Context wallApplyActivity3 = this.activity;
                try {
                    // Same arguments as mode 1, except that FLAG_LOCK applies the bitmap to the
                    // lock screen only.
                    WallpaperManager.getInstance(wallApplyActivity3.getApplicationContext()).setBitmap(bitmap3, null, true, WallpaperManager.FLAG_LOCK);
                    Toast.makeText(wallApplyActivity3, "Successfully set as home wallpaper", Toast.LENGTH_LONG).show();
                    return;
                } catch (IOException e3) {
                    e3.printStackTrace();
                    Toast.makeText(wallApplyActivity3, "Wallpaper not set", Toast.LENGTH_LONG).show();
                    return;
                }

        }

    }
}
