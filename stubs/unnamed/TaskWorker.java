package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for the crash reporter's background worker: runs tasks on its executor. */
public final class TaskWorker {
    private final Executor executor;

    public TaskWorker(Executor executor) {
        this.executor = executor;
    }

    public PendingTask submitTask(Callable<Object> task) {
        PendingTask pending = new PendingTask(task);
        executor.execute(pending);
        return pending;
    }
}
