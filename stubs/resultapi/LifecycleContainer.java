// Stand-in for AndroidX ActivityResultRegistry's LifecycleContainer: a lifecycle and the observers added to it for one key.
package resultapi;

import androidx.lifecycle.StateObserver;
import androidx.lifecycle.u_2;

import java.util.ArrayList;

public final class LifecycleContainer {
    public final u_2 lifecycle;
    public final ArrayList<StateObserver> observers = new ArrayList<>();

    public LifecycleContainer(u_2 lifecycle) {
        this.lifecycle = lifecycle;
    }
}
