package unnamed;

import android.graphics.Bitmap;
import android.util.Size;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** Stand-in for CameraX's Preview: sends surface requests to its provider j and fills the surface. */
public final class hz extends UseCase {
    public static final qo q = new qo();
    public Consumer<Object> j;
    public Executor k = q;
    public int c;
    public boolean n;
    public SurfaceRequest m, i;

    public hz(iz config) { super(config); }
    public void q() { h(); }
    public void g() { h(); }

    public SurfaceRequest p(String cameraId, iz config, Size size) {
        m = new SurfaceRequest();
        if (j == null) {
            n = true;
        } else {
            k.execute(new k2(j, 16, m));
        }
        return m;
    }

    @Override
    void attach(i9 to) {
        super.attach(to);
        i = p(b(), (iz) e, f).a();
        g();
    }

    @Override
    void detach() {
        super.detach();
        i = null;
    }

    @Override boolean ready() { return c == 1 && i != null; }

    @Override
    void frame(Bitmap picture, long time) {
        // Frames reach the provider as Bitmaps through a consumer, rather than being drawn into an
        // android Surface as CameraX does.
        Consumer<Bitmap> surface = i.surface;
        if (surface != null) {
            surface.accept(picture);
        }
    }
}
