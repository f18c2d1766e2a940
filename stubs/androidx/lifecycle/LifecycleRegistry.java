// Stand-in for AndroidX Lifecycle's registry: holds the current state and tells its observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleRegistry extends Lifecycle {
    private State currentState = State.INITIALIZED;
    private final List<StateObserver> observers = new ArrayList<>();

    public State getCurrentState() {
        return currentState;
    }

    /** Adds the observer and tells it the current state. */
    public void addObserver(StateObserver observer) {
        observers.add(observer);
        observer.onStateChanged(currentState);
    }

    public void setCurrentState(State state) {
        currentState = state;
        for (StateObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(state);
        }
    }
}
