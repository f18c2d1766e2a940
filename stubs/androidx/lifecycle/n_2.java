// Stand-in for AndroidX Lifecycle's state enum, in the order the states are reached.
package androidx.lifecycle;

public enum n_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
