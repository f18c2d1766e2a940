// Stand-in for the Play tasks library's TaskCompletionSource: the producer side of a PendingTask.
package tasks;

/** Completes task once, with a result or an exception; later calls are ignored. */
public final class TaskSource {
    public final PendingTask task = new PendingTask();

    public boolean setResult(Object result) {
        boolean done = task.complete(result, null);
        task.notifyListeners();
        return done;
    }

    public boolean setException(Exception exception) {
        boolean done = task.complete(null, exception);
        task.notifyListeners();
        return done;
    }
}
