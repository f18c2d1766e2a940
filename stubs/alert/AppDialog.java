// Stand-in for AppCompat AlertDialog: a dialog showing the builder's view.
package alert;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class AppDialog extends Dialog {
    public AppDialog(Context context, View view) {
        super(context);
        if (view != null) {
            setContentView(view);
        }
    }
}
