package unnamed;

/** Stand-in for the ads SDK's merged task class; kind 17 is the signal tracker's retry. */
public final class TaskRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void run() {
        // The retry has run, so none is due.
        if (kind == 17) ((AdSignalTracker) target).retryAt = 0;
    }
}
