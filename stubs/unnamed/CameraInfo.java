package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Stand-in for CameraX's camera info: a id, b characteristics, c lock, d control, e early torch state. */
public final class CameraInfo {
    public final String a;
    public final J9 b;
    public final Object c = new Object();
    public final CameraControl d;
    public j9 e;
    final ExposureState exposure;

    CameraInfo(String id, CameraCharacteristics characteristics) {
        a = id;
        b = new J9(characteristics);
        exposure = new ExposureState(b);
        d = new CameraControl(this);
    }

    public ExposureState a() { return exposure; }
}
