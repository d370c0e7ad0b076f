package unnamed;

/** Stand-in for androidx.lifecycle's ProcessLifecycleOwner: the process-wide lifecycle. */
public final class AppLifecycleHub {
    public static final AppLifecycleHub instance = new AppLifecycleHub();

    public final LifecycleRegistry lifecycle = new LifecycleRegistry();
}
