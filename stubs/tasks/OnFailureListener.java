// Stand-in for the Play tasks library's failure listener.
package tasks;

/** Told the exception of a task that failed. */
public interface OnFailureListener {
    void onFailure(Exception e);
}
