// Stand-in for AndroidX activity-result contracts; kind 3 is StartIntentSenderForResult.
package contracts;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public final class ResultContract {
    /** 3: start an IntentSender (or a PendingIntent's) for a result; the only kind used. */
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    /** Has the activity start the input's IntentSender for a result under requestCode. */
    public void launch(Activity activity, int requestCode, Object input) throws IntentSender.SendIntentException {
        IntentSender sender = input instanceof PendingIntent ? ((PendingIntent) input).getIntentSender() : (IntentSender) input;
        activity.startIntentSenderForResult(sender, requestCode, null, 0, 0, 0);
    }
}
