// Stand-in for Play billing's logger.
package unnamed;

import android.util.Log;

public final class ZX {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void f(String tag, String msg, Throwable ex) {
        Log.w(tag, msg, ex);
    }
}
