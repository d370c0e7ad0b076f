package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the ads library's background executor. */
public final class BackgroundExecutors {
    public static final Executor executor = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "background-load");
        thread.setDaemon(true);
        return thread;
    });
}
