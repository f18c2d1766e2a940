// Stand-in for AndroidX ActivityResultCallback: told the outcome of a launched request.
package activityresult;

import android.content.Intent;

public interface ResultCallback {
    void onActivityResult(int resultCode, Intent data);
}
