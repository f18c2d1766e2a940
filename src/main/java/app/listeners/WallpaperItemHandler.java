/*
 * Serves two roles, chosen by which interface method is called. As an AdCallback it opens the
 * apply screen for one wallpaper, and as a ViewCommand it switches a side sheet's state. The
 * untyped target field must hold the matching object, a WallpaperListActivity or a
 * SideSheetBehavior.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.tornetec.carplay.androidcarplay.applecarplay.activities.WallApplyActivity;
import com.tornetec.carplay.androidcarplay.applecarplay.activities.WallpaperListActivity;

import accessibility.ViewCommand;
import callbacks.AdCallback;

public final class WallpaperItemHandler implements AdCallback, ViewCommand {

    public final Object target;
    public final int wallpaperIndex;

    public WallpaperItemHandler(int i, Object obj) {
        this.target = obj;
        this.wallpaperIndex = i;
    }

    @Override // callbacks.AdCallback
    public void execute() {
        // Throws ClassCastException if the target is not a WallpaperListActivity. The index goes
        // into the int extra named wallpaper.
        Context wallpaperListActivity = (WallpaperListActivity) this.target;
        Intent intent = new Intent(wallpaperListActivity, WallApplyActivity.class);
        intent.putExtra("wallpaper", this.wallpaperIndex);
        wallpaperListActivity.startActivity(intent);
    }

    // Used as an accessibility command: the index is the side sheet state to switch to.
    @Override // accessibility.ViewCommand
    public boolean perform(View view) {
        ((SideSheetBehavior) this.target).setState(this.wallpaperIndex);
        return true;
    }
}
