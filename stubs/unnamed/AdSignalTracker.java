package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** Stand-in for the ads SDK's signal tracker: last error time, paw id and a delayed retry on the main looper. */
public final class AdSignalTracker {
    public volatile long lastErrorTime, retryAt;
    public volatile Runnable retryTask;
    public volatile String pawId;
    private final Handler handler = new Handler(Looper.getMainLooper());

    // retryAt is on the elapsedRealtime base, the handler on the uptime base.
    public void scheduleRetry() {
        handler.removeCallbacks(retryTask);
        handler.postAtTime(retryTask, SystemClock.uptimeMillis() + retryAt - SystemClock.elapsedRealtime());
    }

    public void setPawId(String id) {
        pawId = id;
    }
}
