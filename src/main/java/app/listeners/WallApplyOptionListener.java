/*
 * Handles the three buttons of the wallpaper apply dialog. Each click hands a WallApplyAction to
 * AdManager.showInterstitial as the callback, passing the option and the dialog through so the
 * action can dismiss the dialog when it runs.
 */
package app.listeners;

import android.view.View;

import com.tornetec.carplay.androidcarplay.applecarplay.activities.WallApplyActivity;

import ads.bridge.AdManager;
import alert.AppDialog;

public final class WallApplyOptionListener implements View.OnClickListener {

    public final int option;
    public final WallApplyActivity activity;
    public final AppDialog dialog;

    public WallApplyOptionListener(WallApplyActivity activity, AppDialog appDialog, int i) {
        this.option = i;
        this.activity = activity;
        this.dialog = appDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppDialog appDialog = this.dialog;
        WallApplyActivity wallApplyActivity = this.activity;
        // The option passes on unchanged: 0 (lock) goes to 0, 1 (home) goes to 1, and any other
        // value goes to 2 (both).
        switch (this.option) {
            case 0:
                AdManager.getInstance(wallApplyActivity).showInterstitial(wallApplyActivity, new WallApplyAction(wallApplyActivity, appDialog, 0));
                return;
            case 1:
                AdManager.getInstance(wallApplyActivity).showInterstitial(wallApplyActivity, new WallApplyAction(wallApplyActivity, appDialog, 1));
                return;
            default:
                AdManager.getInstance(wallApplyActivity).showInterstitial(wallApplyActivity, new WallApplyAction(wallApplyActivity, appDialog, 2));
                return;
        }

    }
}
