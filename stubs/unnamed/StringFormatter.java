package unnamed;

/** Stand-in for Kotlin's string-concatenation helper: the parts joined in order. */
public final class StringFormatter {
    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
