// Stand-in for the ads library's logger.
package unnamed;

import android.util.Log;

public final class fj0 {
    public static void l(String msg, Throwable ex) {
        Log.w("Ads", msg, ex);
    }
}
