package unnamed;

/** Stand-in for the libraries' precondition checks. */
public final class Checks {
    public static void requireNonNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }

    public static void checkNotNull(Object value, String message) {
        requireNonNull(value, message);
    }
}
