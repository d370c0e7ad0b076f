package unnamed;

import android.graphics.Bitmap;
import android.util.Size;

/** Stand-in for CameraX's UseCase: e its config, f the frame size its camera gives it. */
public abstract class UseCase {
    public Object e;
    public Size f;
    i9 camera;

    UseCase(iz config) { e = config; }
    Ox options() { return ((iz) e).options; }
    public String b() { return camera.K.a; }

    public void h() {
        if (camera != null) {
            camera.update();
        }
    }

    void attach(i9 to) {
        camera = to;
        Size target = (Size) options().u(qp.d, new Size(640, 480));
        // The target size is used, or 640x480 without one, turned landscape; CameraX picks instead
        // among the camera's supported sizes.
        f = target.getWidth() < target.getHeight() ? new Size(target.getHeight(), target.getWidth()) : target;
    }

    void detach() {
        camera = null;
        f = null;
    }

    abstract boolean ready();

    abstract void frame(Bitmap picture, long time);
}
