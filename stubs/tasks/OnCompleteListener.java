// Stand-in for the Play tasks library's completion listener.
package tasks;

/** Told when a task completes, successfully or not. */
public interface OnCompleteListener {
    void onComplete(PendingTask task);
}
