package unnamed;

import android.os.Handler;

/** Stand-in for androidx's preference list adapter: posting syncRunnable on handler re-binds the fragment's list. */
public final class DelayedUpdater {
    public final Handler handler;
    public final UpdateRunnable syncRunnable;

    DelayedUpdater(PreferenceFragment fragment) {
        handler = fragment.handler;
        syncRunnable = new UpdateRunnable(fragment);
    }
}
