/*
 * Inflates activity_ringtone detached, and keeps its root LinearLayout, the back button and the
 * ringtone RecyclerView, each looked up by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornetec.carplay.androidcarplay.applecarplay.R;

/**
 * View binding of layout activity_ringtone.
 */
public final class RingtoneBinding {
    public final LinearLayout root;
    public final TextView backButton;
    public final RecyclerView ringtoneList;

    public RingtoneBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_ringtone, null, false);
        this.root = (LinearLayout) view;
        // Both lookups search the whole inflated tree, not only the root's direct children.
        this.backButton = (TextView) view.findViewById(R.id.backButton);
        this.ringtoneList = (RecyclerView) view.findViewById(R.id.ringtoneList);
    }
}
