package unnamed;

import java.util.LinkedHashSet;

/** Stand-in for CameraX's CameraUseCaseAdapter: E the cameras a bound camera runs on. */
public final class UseCaseAdapter {
    public final LinkedHashSet<i9> E = new LinkedHashSet<>();

    UseCaseAdapter(i9 camera) { E.add(camera); }
}
