package unnamed;

/** Stand-in for a library's shared pool of the given size; nothing takes from it here. */
public final class SharedPool {
    public SharedPool(int size) {
    }
}
