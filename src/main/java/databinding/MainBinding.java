/*
 * Inflates activity_main detached. The root is a DrawerLayout, and drawerLayout, the menu button
 * and four tile text views are found by id under it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tornetec.carplay.androidcarplay.applecarplay.R;

/**
 * View binding of layout activity_main.
 */
public final class MainBinding {
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    public final TextView menuButton;
    public final TextView firstTile;
    public final TextView secondTile;
    public final TextView thirdTile;
    public final TextView fourthTile;

    public MainBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_main, null, false);
        this.root = (DrawerLayout) view;
        // findViewById also tests the view it is called on, so if the root carries this id, this
        // field is the same object as root.
        this.drawerLayout = (DrawerLayout) view.findViewById(R.id.drawerLayout);
        // The menu button and tiles are TextViews; a missing id yields null here rather than an
        // exception.
        this.menuButton = (TextView) view.findViewById(R.id.menuButton);
        this.firstTile = (TextView) view.findViewById(R.id.firstTile);
        this.secondTile = (TextView) view.findViewById(R.id.secondTile);
        this.thirdTile = (TextView) view.findViewById(R.id.thirdTile);
        this.fourthTile = (TextView) view.findViewById(R.id.fourthTile);
    }
}
