package unnamed;

/** Stand-in for the DI library's precondition checks. */
public final class Checks {
    public static void requireNonNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }
}
