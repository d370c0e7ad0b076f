package unnamed;

/** Stand-in for CameraX's option priority: ALWAYS_OVERRIDE replaces a value set before. */
public enum Wc {
    ALWAYS_OVERRIDE
}
