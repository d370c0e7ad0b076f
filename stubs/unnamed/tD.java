// Stand-in for RxJava's io scheduler: b runs a task on a worker thread and returns its handle.
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class tD {
    public static final tD a = new tD();

    public Disposable b(Runnable task) {
        return Schedulers.io().scheduleDirect(task);
    }
}
