package unnamed;

/** Stand-in for appcompat's ToolbarActionBar item click listener: the action bar it serves. */
public final class SelectionHolder {
    public final Object target;

    public SelectionHolder(Object target) {
        this.target = target;
    }
}
