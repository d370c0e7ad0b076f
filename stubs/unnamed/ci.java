// Stand-in for RxJava's DisposableHelper.replace: puts a task handle into an observer's slot.
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ci {
    public static boolean c(AC slot, Disposable task) {
        return DisposableHelper.replace(slot, task);
    }
}
