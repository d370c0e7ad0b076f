// Stand-in for RxJava's subscribeOn/observeOn observers: runs a task on the worker, then tells the final observer on the main thread.
package unnamed;

import io.reactivex.exceptions.Exceptions;

public final class gc implements Runnable {
    public final AC F = new AC();
    final J8 observer;
    final n2 scheduler;
    final gc downstream;
    final Runnable task;
    Throwable error;

    public gc(J8 observer, n2 scheduler) {
        this.observer = observer;
        this.scheduler = scheduler;
        downstream = null;
        task = null;
    }

    public gc(gc downstream, Runnable task) {
        observer = null;
        scheduler = null;
        this.downstream = downstream;
        this.task = task;
    }

    /** onSubscribe: hands the upstream's task slot to the final observer. */
    public void d(gc upstream) {
        observer.onSubscribe(upstream.F);
    }

    @Override
    public void run() {
        if (task == null) {
            if (error == null) {
                observer.onComplete();
            } else {
                observer.onError(error);
            }
            return;
        }
        try {
            task.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            downstream.error = e;
        }
        downstream.scheduler.b(downstream);
    }
}
