package unnamed;

/** Stand-in for appcompat's Toolbar menu-item listener given to its ActionMenuView: the toolbar it serves. */
public final class ToolbarCallbacks {
    public final Object target;

    public ToolbarCallbacks(Object target) {
        this.target = target;
    }
}
