package unnamed;

/** Stand-in for PreviewView's StreamState: whether the preview shows camera frames. */
public enum StreamStatus {
    IDLE, STREAMING
}
