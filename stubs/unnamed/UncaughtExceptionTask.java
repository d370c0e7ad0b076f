package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for the crash reporter's fatal-event task: fetches the settings, then writes the report. */
public final class UncaughtExceptionTask implements Callable<Object> {
    private final CrashController controller;
    private final long timestamp;
    private final Throwable error;
    private final Thread thread;
    private final SettingsProvider settings;

    public UncaughtExceptionTask(CrashController controller, long timestamp, Throwable error, Thread thread, SettingsProvider settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() throws Exception {
        Object fetched = settings.getSettings();
        // Here the report is only a line kept in memory; the real crash reporter writes it to
        // disk.
        controller.reports.add(timestamp + " " + thread.getName() + ": " + error);
        return fetched;
    }
}
