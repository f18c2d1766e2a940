// Stand-in for AndroidX's process lifecycle owner: STARTED while any activity is started.
package androidx.lifecycle;

public final class ProcessLifecycleOwner {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    private final LifecycleRegistry registry = new LifecycleRegistry();
    private int started;

    public static ProcessLifecycleOwner get() {
        return instance;
    }

    public LifecycleRegistry getLifecycle() {
        return registry;
    }

    public void activityStarted() {
        if (started++ == 0) {
            registry.setCurrentState(Lifecycle.State.STARTED);
        }
    }

    /**
     * Drops to CREATED at once when the last activity stops, unlike AndroidX, which delays the
     * stop briefly.
     */
    public void activityStopped() {
        if (started > 0 && --started == 0) {
            registry.setCurrentState(Lifecycle.State.CREATED);
        }
    }
}
