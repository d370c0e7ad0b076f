package unnamed;

/** Stand-in for CameraX's image output options: d target resolution, b target aspect ratio. */
public final class qp {
    public static final String d = "targetResolution", b = "targetAspectRatio";
}
