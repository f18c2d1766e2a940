// Stand-in for AndroidX ActivityResultRegistry's LifecycleContainer: a lifecycle and the observers added to it for one key.
package resultapi;

import androidx.lifecycle.StateObserver;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;

public final class LifecycleContainer {
    public final LifecycleRegistry lifecycle;
    public final ArrayList<StateObserver> observers = new ArrayList<>();

    public LifecycleContainer(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }
}
