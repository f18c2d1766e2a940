/*
 * Inflates activity_splash without attaching it, and keeps the root LinearLayout and the progress
 * bar found by id; nothing else in the layout is exposed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tornetec.carplay.androidcarplay.applecarplay.R;

/**
 * View binding of layout activity_splash.
 */
public final class SplashBinding {
    public final LinearLayout root;
    public final ProgressBar progressBar;

    public SplashBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_splash, null, false);
        this.root = (LinearLayout) view;
        // Not checked: if the id is missing, the field stays null.
        this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
    }
}
