// Stand-in for merged library helpers: RxJava's ObjectHelper.requireNonNull (w) and the ads library's full-screen ad loader (j; offline nothing loads, so nothing is shown).
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Objects;

public final class ju0 {
    public static <T> T w(T object, String message) {
        return Objects.requireNonNull(object, message);
    }

    public static void j(int kind, pq callback, Context context) {
        Log.i("Ads", "No full-screen ad offline");
    }
}
