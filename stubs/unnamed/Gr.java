package unnamed;

/** Stand-in for CameraX's lens-facing camera filter: a the lens facing (0 front, 1 back). */
public final class Gr {
    public int a;
}
