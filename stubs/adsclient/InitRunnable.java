// Stand-in for the ads SDK's off-thread initialization task.
package adsclient;

import android.content.Context;

/** Runs the initializer's initialization (kind 0: background, 1: fallback executor). */
public final class InitRunnable implements Runnable {
    private final AdsInitializer initializer;
    private final Context context;
    private final int kind;

    public InitRunnable(AdsInitializer initializer, Context context, int kind) {
        this.initializer = initializer;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (initializer.managerLock) {
            initializer.initializeOnCallingThread(context);
        }
    }
}
