package unnamed;

import android.util.Log;

/** Stand-in for merged library statics: CameraX's logger (o minimum level, e(..) logs an error). */
public final class eg {
    public static int o = Log.DEBUG;

    public static void e(String tag, String message, Throwable error) {
        if (o <= Log.ERROR) {
            Log.e(tag, message, error);
        }
    }
}
