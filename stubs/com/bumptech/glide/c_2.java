// Stand-in for the Play tasks library's Tasks.forException: a task that has already failed.
package com.bumptech.glide;

import tasks.PendingTask;
import tasks.TaskSource;

public final class c_2 {
    private c_2() {}

    /** A task already failed with the given exception. */
    public static PendingTask q(Exception exception) {
        TaskSource source = new TaskSource();
        source.setException(exception);
        return source.task;
    }
}
