package unnamed;

/** Stand-in for androidx.lifecycle's observer: told each new state of a LifecycleRegistry. */
public interface LifecycleObserver {
    void onStateChanged(LifecycleRegistry lifecycle, int state);
}
