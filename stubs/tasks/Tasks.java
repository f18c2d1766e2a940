// Stand-in for the Play tasks library's Tasks.forException: a task that has already failed.
package tasks;

public final class Tasks {
    private Tasks() {}

    /** A task already failed with the given exception. */
    public static PendingTask forException(Exception exception) {
        TaskSource source = new TaskSource();
        source.setException(exception);
        return source.task;
    }
}
