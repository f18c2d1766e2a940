// Stand-in for AppCompat AlertDialog.Builder: collects the params, create() builds the dialog.
package dialogs;

import android.content.Context;

import alert.AppDialog;
import alert.DialogParams;

public class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AppDialog create() {
        return new AppDialog(context, params.view);
    }
}
