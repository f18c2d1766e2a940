// Stand-in for the Play tasks library's executors.
package tasks;

import executors.MainThreadExecutor;

/** The executor that runs task listeners on the main thread. */
public final class DefaultExecutors {
    public static final MainThreadExecutor mainThread = new MainThreadExecutor();

    private DefaultExecutors() {}
}
