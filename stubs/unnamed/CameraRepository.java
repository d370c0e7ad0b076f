package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** Stand-in for CameraX's LifecycleCameraRepository: E lock, F cameras; v(owner) stops the owner's. */
public final class CameraRepository {
    public final Object E = new Object();
    public final HashMap<List<Object>, Mr> F = new HashMap<>();

    /**
     * Returns the existing camera for a key, where CameraX's repository refuses a duplicate.
     */
    Mr get(LifecycleOwner owner, i9 camera) {
        synchronized (E) {
            return F.computeIfAbsent(Arrays.asList(owner, camera.K.a), key -> new Mr(this, owner, camera));
        }
    }

    public void v(LifecycleOwner owner) {
        synchronized (E) {
            for (Mr camera : F.values()) {
                if (camera.owner == owner) {
                    camera.setActive(false);
                }
            }
        }
    }

    void shutdown() {
        synchronized (E) {
            for (Mr camera : F.values()) {
                camera.l();
            }
            F.clear();
        }
    }
}
