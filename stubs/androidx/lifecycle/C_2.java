// Stand-in for AndroidX's process lifecycle owner: STARTED while any activity is started.
package androidx.lifecycle;

public final class C_2 {
    public static final C_2 y = new C_2();
    public final u_2 v = new u_2();
    private int started;

    public void activityStarted() {
        if (started++ == 0) {
            v.moveTo(n_2.STARTED);
        }
    }

    public void activityStopped() {
        if (started > 0 && --started == 0) {
            v.moveTo(n_2.CREATED);
        }
    }
}
