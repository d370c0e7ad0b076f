package unnamed;

/** Stand-in for CallbackToFutureAdapter: f(resolver) the future the resolver completes. */
public final class Gt {
    public static Es f(ka resolver) {
        Es future = new Es();
        resolver.a(future);
        return future;
    }
}
