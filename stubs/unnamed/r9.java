package unnamed;

import android.hardware.camera2.CaptureRequest;

/** Stand-in for Camera2Interop's options: g0(key) the option setting that capture request key. */
public final class r9 {
    public static String g0(CaptureRequest.Key<?> key) { return "captureRequest." + key.getName(); }
}
