// Stand-in for merged library helpers: the futures' transform (A), RxJava's ObjectHelper.requireNonNull (w) and the ads library's full-screen ad loader (j; offline nothing loads, so nothing is shown).
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ju0 {
    public static Es A(Es from, Wo function, Executor executor) {
        return (Es) from.thenApplyAsync(function.function, executor);
    }

    public static <T> T w(T object, String message) {
        return Objects.requireNonNull(object, message);
    }

    public static void j(int kind, pq callback, Context context) {
        Log.i("Ads", "No full-screen ad offline");
    }
}
