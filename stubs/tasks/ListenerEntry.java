// Stand-in for the Play tasks library's listener record: a completion listener and its executor.
package tasks;

import java.util.concurrent.Executor;

/** A tasks.OnCompleteListener together with the executor it runs on. */
public final class ListenerEntry {
    public final Executor executor;
    public final Object listener;

    public ListenerEntry(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Runs the listener with the completed task on the executor. */
    public void dispatch(PendingTask task) {
        executor.execute(() -> ((OnCompleteListener) listener).onComplete(task));
    }
}
