package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** Stand-in for CameraX's completable ListenableFuture; futures chained from it are Es too. */
public class Es extends CompletableFuture<Object> implements Ya {
    @SuppressWarnings("unchecked")
    @Override public <U> CompletableFuture<U> newIncompleteFuture() { return (CompletableFuture<U>) (CompletableFuture<?>) new Es(); }
    @Override public void a(Runnable listener, Executor executor) { whenCompleteAsync((value, error) -> listener.run(), executor); }
}
