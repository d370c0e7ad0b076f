package unnamed;

/** Stand-in for the Kotlin runtime's intrinsics that compiled code calls. */
public final class PathJoiner {
    public static void checkValue(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
