/*
 * Handles the main screen's buttons. Options 0 to 3 each wrap a MainNavigationAction and hand it
 * to AdManager.showInterstitial as the callback, so moving to another screen goes through the ad
 * manager. Option 4 opens the side drawer, and any other value leaves the app's task.
 */
package app.listeners;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.tornetec.carplay.androidcarplay.applecarplay.activities.MainActivity;

import ads.bridge.AdManager;

public final class MainClickListener implements View.OnClickListener {

    public final int option;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int i) {
        this.option = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // These option numbers differ from the navigation numbers: 0 maps to 2 (car selection), 1
        // to 0 (app info), 2 to 1 (wallpaper list) and 3 to 3 (ringtone).
        switch (this.option) {
            case 0:
                AdManager.getInstance(mainActivity).showInterstitial(mainActivity, new MainNavigationAction(mainActivity, 2));
                return;
            case 1:
                AdManager.getInstance(mainActivity).showInterstitial(mainActivity, new MainNavigationAction(mainActivity, 0));
                return;
            case 2:
                AdManager.getInstance(mainActivity).showInterstitial(mainActivity, new MainNavigationAction(mainActivity, 1));
                return;
            case 3:
                AdManager.getInstance(mainActivity).showInterstitial(mainActivity, new MainNavigationAction(mainActivity, 3));
                return;
            case 4:
                DrawerLayout drawerLayout = mainActivity.getBinding().drawerLayout;
                // findDrawerWithGravity returns null when no drawer sits at the start edge, and
                // that case throws instead of doing nothing.
                View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);
                if (drawerView != null) {
                    drawerLayout.openDrawer(drawerView);
                    return;
                }
                throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(Gravity.START));
            default:
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity.
                mainActivity.finishAffinity();
                return;
        }

    }
}
