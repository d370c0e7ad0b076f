package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's main-thread executor, a preview's default provider executor. */
public final class qo implements Executor {
    @Override public void execute(Runnable task) { new Handler(Looper.getMainLooper()).post(task); }
}
