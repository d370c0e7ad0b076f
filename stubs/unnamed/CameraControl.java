package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

/** Stand-in for CameraX's camera control: c(on) torch, g(index) exposure; i the torch control. */
public final class CameraControl {
    public final TorchControl i;
    final ExposureState exposure;

    CameraControl(CameraInfo info) {
        i = new TorchControl(Boolean.TRUE.equals(info.b.a(CameraCharacteristics.FLASH_INFO_AVAILABLE)));
        exposure = info.a();
    }

    public void c(boolean on) { i.set(on); }

    public void g(int index) {
        Range<Integer> range = exposure.range();
        if (range != null && range.contains(index)) {
            exposure.index = index;
        }
    }
}
