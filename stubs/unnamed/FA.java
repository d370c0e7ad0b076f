// Stand-in for the gift library's store: offline it has no gift server, so the kept list b is all it offers.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class FA {
    /** The folder of the gift icons. */
    public static String a;
    public static Ln b = new Ln();

    public static boolean a(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null && manager.getActiveNetwork() != null;
    }

    // No gift server offline: the list kept in b stays as it is.
    public static void c(Context context) {
    }

    public static void b(Ln list) {
        b = list;
    }
}
