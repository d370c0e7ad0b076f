package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's direct executor: runs each task at once on the calling thread. */
public final class Sa0 {
    public static Executor g() { return Runnable::run; }
}
