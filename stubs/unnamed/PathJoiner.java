package unnamed;

/** Stand-in for the Kotlin runtime's helpers that compiled code calls: string-template concatenation and the null check. */
public final class PathJoiner {
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static void checkValue(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
