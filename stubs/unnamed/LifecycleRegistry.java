/*
 * Unlike androidx, moveTo reports only the target state, and addObserver replays no past states.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for androidx.lifecycle's LifecycleRegistry; a holds the coroutine scope tied to it. */
public class LifecycleRegistry {
    public static final int DESTROYED = 0, INITIALIZED = 1, CREATED = 2, STARTED = 3, RESUMED = 4;

    public final AtomicReference<Object> a = new AtomicReference<>();
    public final CopyOnWriteArrayList<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
    public int state = INITIALIZED;

    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public void moveTo(int newState) {
        state = newState;
        for (LifecycleObserver observer : observers) {
            observer.onStateChanged(this, newState);
        }
    }
}
