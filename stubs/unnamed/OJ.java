package unnamed;

import android.os.Looper;

/** Stand-in for CameraX's default config provider (named by a string resource); d() main-thread check. */
public final class OJ implements pa {
    public static qa h() { return new qa(new Ox()); }

    public static void d() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    @Override public qa getCameraXConfig() { return h(); }
}
