package unnamed;

import java.util.List;

/** Stand-in for Play services' Tasks: tasks already completed. */
public final class TaskResults {
    public static PendingTask fromList(List<?> list) {
        PendingTask task = new PendingTask(() -> list);
        task.run();
        return task;
    }
}
