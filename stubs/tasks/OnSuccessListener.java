// Stand-in for the Play tasks library's success listener.
package tasks;

/** Told the result of a task that succeeded. */
public interface OnSuccessListener {
    void onSuccess(Object result);
}
