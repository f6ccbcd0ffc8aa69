package util;

/** Stand-in for the blocking task wait: the result, or the task's failure thrown. */
public final class TaskWaiter {
    public static Object await(async.Deferred task) throws Exception {
        return task.result();
    }
}
