package unnamed;

/** Stand-in for Kotlin's string-template helper: appends two parts to a builder and returns its text. */
public final class PathJoiner {
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
