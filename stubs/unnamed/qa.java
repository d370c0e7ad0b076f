package unnamed;

/** Stand-in for CameraX's CameraXConfig: r() its options; J is the minimum log level option. */
public final class qa {
    public static final String J = "minLogLevel";

    final Ox options;

    public qa(Ox options) { this.options = options; }
    public Ox r() { return options; }
}
