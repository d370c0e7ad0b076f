package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for merged library statics; A(..) the futures' transform. */
public final class ju0 {
    public static Es A(Es from, Wo function, Executor executor) { return (Es) from.thenApplyAsync(function.function, executor); }
}
