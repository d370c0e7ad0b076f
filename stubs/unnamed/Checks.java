package unnamed;

/** Stand-in for a library's precondition checks. */
public final class Checks {
    public static void checkNotNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }
}
