package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

/** Stand-in for CameraX's ExposureState: d() the compensation index in the range G gives. */
public final class ExposureState {
    public final J9 G;
    int index;

    ExposureState(J9 characteristics) { G = characteristics; }
    Range<Integer> range() { return G.a(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE); }

    public boolean f() {
        Range<Integer> range = range();
        return range != null && range.getLower() != 0 && range.getUpper() != 0;
    }

    public int d() { return index; }
}
