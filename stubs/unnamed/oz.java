package unnamed;

/** Stand-in for PreviewView's ImplementationMode. */
public enum oz {
    COMPATIBLE
}
