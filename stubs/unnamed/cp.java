package unnamed;

/** Stand-in for CameraX's use-case builders (1 Preview, 0 ImageAnalysis): b the options so far. */
public final class cp {
    public final Ox b = new Ox();

    public cp(int kind) {}
}
