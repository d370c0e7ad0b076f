package unnamed;

/** Stand-in for CameraX's ImageAnalysisConfig; E the backpressure option (0 keeps the latest frame only). */
public final class ip extends iz {
    public static final String E = "backpressureStrategy";

    public ip(Ox options) { super(options); }
}
