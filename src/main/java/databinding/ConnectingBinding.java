/*
 * Inflates activity_connecting detached, and keeps its root LinearLayout with the back button, car
 * image and connect button found by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornetec.carplay.androidcarplay.applecarplay.R;

/**
 * View binding of layout activity_connecting.
 */
public final class ConnectingBinding {
    public final LinearLayout root;
    public final TextView backButton;
    public final ImageView carImage;
    public final TextView connectButton;

    public ConnectingBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_connecting, null, false);
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        this.root = (LinearLayout) view;
        // Unlike ShimmerBannerBinding there is no null check, so an id missing from the layout
        // leaves its field null.
        this.backButton = (TextView) view.findViewById(R.id.backButton);
        this.carImage = (ImageView) view.findViewById(R.id.carImage);
        this.connectButton = (TextView) view.findViewById(R.id.connectButton);
    }
}
