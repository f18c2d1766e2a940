// Stand-in for AndroidX Lifecycle's registry: holds the current state and tells its observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class u_2 {
    public n_2 c = n_2.INITIALIZED;
    private final List<StateObserver> observers = new ArrayList<>();

    /** Adds the observer and tells it the current state. */
    public void a(StateObserver observer) {
        observers.add(observer);
        observer.onStateChanged(c);
    }

    public void remove(StateObserver observer) {
        observers.remove(observer);
    }

    public void moveTo(n_2 state) {
        c = state;
        for (StateObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(state);
        }
    }
}
