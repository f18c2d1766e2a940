package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Click listener chosen by index: 5 dismisses the dialog it holds; 1 and 2 finish the app
 * info and car selection screens; 3 goes through the ringtone screen's own back handling, which
 * finishes it and releases its player.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public CloseClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 5:
                ((Dialog) target).dismiss();
                return;
            case 3:
                ((Activity) target).onBackPressed();
                return;
            default:
                ((Activity) target).finish();
        }
    }
}
