package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Stand-in for CameraX's CameraCharacteristicsCompat: a(key) reads a characteristic. */
public final class J9 {
    final CameraCharacteristics characteristics;

    J9(CameraCharacteristics characteristics) { this.characteristics = characteristics; }
    public <T> T a(CameraCharacteristics.Key<T> key) { return characteristics.get(key); }
}
