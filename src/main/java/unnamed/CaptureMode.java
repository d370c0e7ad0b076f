package unnamed;

/** What a capture makes: one photo, or a video of the sweep. */
public enum CaptureMode {
    PHOTO, VIDEO
}
