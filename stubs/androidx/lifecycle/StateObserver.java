// Stand-in for AndroidX Lifecycle's observer: told each state its lifecycle moves to.
package androidx.lifecycle;

public interface StateObserver {
    void onStateChanged(Lifecycle.State state);
}
