package unnamed;

/** Stand-in for androidx.lifecycle's LifecycleOwner: what camera use cases and scopes are tied to. */
public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
