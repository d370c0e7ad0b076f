package unnamed;

/** Stand-in for the ads library's load callback. */
public interface LoadCallback {
    void onLoadFailed(Object payload);
}
