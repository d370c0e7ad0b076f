package unnamed;

/** Stand-in for CameraX's PreviewConfig: a use case's options. */
public class iz {
    final Ox options;

    public iz(Ox options) { this.options = options; }
}
