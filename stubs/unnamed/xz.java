package unnamed;

import android.hardware.camera2.CameraManager;

/** Stand-in for CameraX's ProcessCameraProvider: binds use cases to a camera for an owner. */
public final class xz {
    public final CameraRepository a = new CameraRepository();
    final oa cameraX;

    xz(oa cameraX) { this.cameraX = cameraX; }

    public Mr a(LifecycleOwner owner, ca selector, UseCase... useCases) {
        OJ.d();
        Mr camera = a.get(owner, selector.b(cameraX.context.getSystemService(CameraManager.class)));
        camera.bind(useCases);
        return camera;
    }
}
