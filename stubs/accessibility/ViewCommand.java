// Stand-in for AndroidX AccessibilityViewCommand: runs an action on a view.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
