// Stand-in for AppCompat AlertController.AlertParams: what the dialog is built from.
package alert;

import android.view.View;

public class DialogParams {
    /** The custom content view, or null for an empty dialog. */
    public View view;
}
