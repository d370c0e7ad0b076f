package unnamed;

/** Stand-in for the ads library's AdRequest: the request data it carries. */
public final class LoadRequest {
    public final Object payload;

    public LoadRequest(Object payload) {
        this.payload = payload;
    }
}
