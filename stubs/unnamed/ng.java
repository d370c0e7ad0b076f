// Stand-in for the merged library helpers: coroutine context plus, and checkState.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ng {
    public static CoroutineContext s(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }

    public static void g(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
