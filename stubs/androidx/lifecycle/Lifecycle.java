// Stand-in for AndroidX Lifecycle's Lifecycle: its state enum, in the order the states are reached.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
    }
}
