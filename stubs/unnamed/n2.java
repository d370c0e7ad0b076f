// Stand-in for RxAndroid's main-thread scheduler: posts work to Android's main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class n2 {
    public static final n2 a = new n2();

    void b(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
