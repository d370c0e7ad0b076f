// Stand-in for RxJava's CallbackCompletableObserver: the final observer (complete action, error consumer).
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Unlike RxJava's class, this stub implements neither CompletableObserver nor Disposable, so it
 * offers no dispose or isDisposed.
 */
public final class J8 extends AtomicReference<Disposable> {
    final Action complete;
    final Consumer<? super Throwable> error;

    public J8(Action complete, Consumer<? super Throwable> error) {
        this.complete = complete;
        this.error = error;
    }

    void onSubscribe(Disposable upstream) {
        DisposableHelper.setOnce(this, upstream);
    }

    void onComplete() {
        try {
            complete.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
        lazySet(DisposableHelper.DISPOSED);
    }

    void onError(Throwable t) {
        try {
            error.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(new CompositeException(t, e));
        }
        lazySet(DisposableHelper.DISPOSED);
    }
}
