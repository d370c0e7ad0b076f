package unnamed;

/** Stand-in for the DI library's provider: hands out a value on each call. */
public interface ValueProvider {
    Object get();
}
