package unnamed;

import java.util.concurrent.TimeUnit;

/** Stand-in for the crash reporter's task await: blocks until the task ends, at most a few seconds. */
public final class TaskAwait {
    public static Object await(PendingTask task) throws Exception {
        return task.get(3, TimeUnit.SECONDS);
    }
}
