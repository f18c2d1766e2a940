/*
 * Inflates activity_connect_selection detached, and exposes the root LinearLayout, the back button
 * and three option text views, each looked up by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornetec.carplay.androidcarplay.applecarplay.R;

/**
 * View binding of layout activity_connect_selection.
 */
public final class ConnectSelectionBinding {
    public final LinearLayout root;
    public final TextView backButton;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;

    public ConnectSelectionBinding(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container; the caller must add
        // it to a window or a view.
        View view = inflater.inflate(R.layout.activity_connect_selection, null, false);
        this.root = (LinearLayout) view;
        // findViewById returns null for an id that is absent from the layout, and the cast passes
        // null through, so a missing view shows up later as a null field.
        this.backButton = (TextView) view.findViewById(R.id.backButton);
        this.firstOption = (TextView) view.findViewById(R.id.firstOption);
        this.secondOption = (TextView) view.findViewById(R.id.secondOption);
        this.thirdOption = (TextView) view.findViewById(R.id.thirdOption);
    }
}
