package unnamed;

/** Stand-in for a library's default chain element of the given kind. */
public final class DefaultPart implements Part {
    public DefaultPart(int kind) {
    }
}
