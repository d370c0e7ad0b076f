// Stand-in for the ads library's full-screen ad loader (j); offline nothing loads, so nothing is shown.
package unnamed;

import android.content.Context;
import android.util.Log;

public final class ju0 {
    public static void j(int kind, pq callback, Context context) {
        Log.i("Ads", "No full-screen ad offline");
    }
}
