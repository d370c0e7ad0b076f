package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.LinkedHashSet;

/** Stand-in for CameraX's CameraSelector: a the lens filters the camera must pass. */
public final class ca {
    public LinkedHashSet<Gr> a = new LinkedHashSet<>();

    i9 b(CameraManager manager) {
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                boolean match = true;
                for (Gr filter : a) {
                    // Each filter is matched only on lens facing; CameraX's selector can also run
                    // arbitrary camera filters.
                    match &= Integer.valueOf(filter.a).equals(characteristics.get(CameraCharacteristics.LENS_FACING));
                }
                if (match) {
                    return new i9(id, characteristics);
                }
            }
        } catch (CameraAccessException unavailable) {
        }
        throw new IllegalArgumentException("No available camera can be found.");
    }
}
