package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** Stand-in for camera2 compat's session state callback that is run on another executor. */
public final class StateCallbackWrapper {
    public final CameraCaptureSession.StateCallback callback;

    public StateCallbackWrapper(CameraCaptureSession.StateCallback callback) {
        this.callback = callback;
    }
}
