// Stand-in for RxJavaPlugins.onError: reports an error that can't be delivered.
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

public final class rb0 {
    public static void g(Throwable e) {
        RxJavaPlugins.onError(e);
    }
}
