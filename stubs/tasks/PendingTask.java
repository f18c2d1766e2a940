// Stand-in for the Play tasks library's Task: a result or an exception that arrives once.
package tasks;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/**
 * Completed once through its TaskSource. Listeners wait in listeners until then; one added after
 * completion runs at once (on its executor).
 */
public final class PendingTask {
    public final ConcurrentLinkedQueue<ListenerEntry> listeners = new ConcurrentLinkedQueue<>();
    public volatile boolean complete;
    public Object result;
    public Exception exception;

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public PendingTask addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        listeners.add(new ListenerEntry(executor, (OnCompleteListener) task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.result);
            }
        }));
        notifyListeners();
        return this;
    }

    public PendingTask addOnFailureListener(Executor executor, OnFailureListener listener) {
        listeners.add(new ListenerEntry(executor, (OnCompleteListener) task -> {
            if (task.exception != null) {
                listener.onFailure(task.exception);
            }
        }));
        notifyListeners();
        return this;
    }

    /** Once complete, hands every waiting listener the task (each one only once). */
    public void notifyListeners() {
        if (!complete) {
            return;
        }
        ListenerEntry entry;
        while ((entry = listeners.poll()) != null) {
            entry.dispatch(this);
        }
    }

    /** Completes the task unless it already is; returns whether this call completed it. */
    synchronized boolean complete(Object result, Exception exception) {
        if (complete) {
            return false;
        }
        this.result = result;
        this.exception = exception;
        complete = true;
        return true;
    }
}
