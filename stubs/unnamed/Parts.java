package unnamed;

/** Stand-in for a library's built-in chain elements. */
public final class Parts {
    public static final Part builtIn = new DefaultPart(0);
}
