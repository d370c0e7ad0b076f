package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** Stand-in for Play services' Task: a result that a worker completes. */
public final class PendingTask extends FutureTask<Object> {
    public PendingTask(Callable<Object> work) {
        super(work);
    }
}
