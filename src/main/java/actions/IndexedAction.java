package actions;

import android.content.Intent;

import com.tornetec.carplay.androidcarplay.applecarplay.activities.ActivitySplash;
import com.tornetec.carplay.androidcarplay.applecarplay.activities.MainActivity;

/**
 * The splash's next step (index 14): opens the main screen and closes the splash.
 */
public final class IndexedAction {
    public final int index;
    public final ActivitySplash splash;

    public IndexedAction(int index, ActivitySplash splash) {
        this.index = index;
        this.splash = splash;
    }

    public void invoke() {
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }
}
