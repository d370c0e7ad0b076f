// Stand-in for a library's initializer: sets xo.L once.
package unnamed;

import android.content.Context;

public final class F4 {
    public static synchronized void m(Context context) {
        if (xo.L == null) {
            xo.L = context.getApplicationContext();
        }
    }
}
