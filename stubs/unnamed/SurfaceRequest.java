package unnamed;

import android.graphics.Bitmap;
import java.util.function.Consumer;

/** Stand-in for CameraX's SurfaceRequest: the surface a provider gives; a() the session into it. */
public final class SurfaceRequest {
    public volatile Consumer<Bitmap> surface;

    public SurfaceRequest a() { return this; }
}
