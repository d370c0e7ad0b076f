// Stand-in for the ads library's ad listener (kind 6), request builder (kind 4) and event logger (H.c(ctx).Q).
package unnamed;

import android.content.Context;
import android.util.Log;

public final class sC {
    public static final sC H = new sC(0);

    public sC(int kind) {
    }

    public sC(Context context, int kind) {
    }

    public sC c(Context context) {
        return this;
    }

    public void Q(String tag, String msg) {
        Log.i(tag, msg);
    }
}
