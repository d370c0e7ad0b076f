package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the crash reporter's controller: its background worker and the reports written (plain, kept in memory). */
public final class CrashController {
    public final TaskWorker backgroundWorker;
    public final List<String> reports = new CopyOnWriteArrayList<>();

    public CrashController(TaskWorker backgroundWorker) {
        this.backgroundWorker = backgroundWorker;
    }
}
