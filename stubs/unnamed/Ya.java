package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Stand-in for ListenableFuture: a(listener, executor) runs the listener once it is done. */
public interface Ya extends Future<Object> {
    void a(Runnable listener, Executor executor);
}
