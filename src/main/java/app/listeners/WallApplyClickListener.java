/*
 * Handles clicks on the wallpaper apply screen. Mode 0 closes the screen. Any other mode builds a
 * dialog with lock, home and both choices and shows it. Each choice is wired to a
 * WallApplyOptionListener that shares the same dialog, so later steps can dismiss it.
 */
package app.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tornetec.carplay.androidcarplay.applecarplay.activities.WallApplyActivity;

import alert.AppDialog;
import alert.DialogParams;
import dialogs.DialogBuilder;
import state.AdState;

public final class WallApplyClickListener implements View.OnClickListener {

    public final int mode;
    public final WallApplyActivity activity;

    public WallApplyClickListener(WallApplyActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WallApplyActivity wallApplyActivity = this.activity;
        switch (this.mode) {
            case 0:
                wallApplyActivity.finish();
                return;
            default:
                // The layout is inflated with no parent and attachToRoot false, so the view stays
                // free to be handed to the dialog as its content.
                View dialogView = wallApplyActivity.getLayoutInflater().inflate(2131427462, (ViewGroup) null, false);
                // missingId is updated before each lookup, so when a lookup returns null the
                // exception names that ID. For example, if the first lookup succeeds and the
                // second returns null, missingId is 2131230978 and the message carries that
                // resource's name.
                int missingId = 2131230977;
                View bothButton = (TextView) AdState.findChildById(dialogView, 2131230977);
                if (bothButton != null) {
                    missingId = 2131230978;
                    View homeButton = (TextView) AdState.findChildById(dialogView, 2131230978);
                    if (homeButton != null) {
                        missingId = 2131231030;
                        View lockButton = (TextView) AdState.findChildById(dialogView, 2131231030);
                        if (lockButton != null) {
                            missingId = 2131231287;
                            // This fourth view is only checked for presence and is not kept.
                            if ((TextView) AdState.findChildById(dialogView, 2131231287) != null) {
                                // The inflated root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                ConstraintLayout constraintLayout = (ConstraintLayout) dialogView;
                                DialogBuilder builder = new DialogBuilder(wallApplyActivity);
                                ((DialogParams) builder.params).view = constraintLayout;
                                AppDialog dialog = builder.create();
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // A ColorDrawable of 0 is fully transparent, so the window's
                                    // default background does not show behind the layout.
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                                // Lock maps to option 0, home to 1 and both to 2, and all three
                                // share this dialog.
                                lockButton.setOnClickListener(new WallApplyOptionListener(wallApplyActivity, dialog, 0));
                                homeButton.setOnClickListener(new WallApplyOptionListener(wallApplyActivity, dialog, 1));
                                bothButton.setOnClickListener(new WallApplyOptionListener(wallApplyActivity, dialog, 2));
                                dialog.show();
                                return;
                            }
                        }
                    }
                }
                String resourceName = dialogView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }
}
