/*
 * Inflates activity_app_info without attaching it, and keeps the root, cast to LinearLayout, and
 * the back button found by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornetec.carplay.androidcarplay.applecarplay.R;

/**
 * View binding of layout activity_app_info.
 */
public final class AppInfoBinding {
    public final LinearLayout root;
    public final TextView backButton;

    public AppInfoBinding(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root unattached, so it can later be
        // set as content.
        View view = inflater.inflate(R.layout.activity_app_info, null, false);
        this.root = (LinearLayout) view;
        this.backButton = (TextView) view.findViewById(R.id.backButton);
    }
}
