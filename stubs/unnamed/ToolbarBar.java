package unnamed;

import android.view.Window;

/** Stand-in for appcompat's ToolbarActionBar: the window callback that handles its menu items. */
public final class ToolbarBar {
    public final Window.Callback windowCallback;

    public ToolbarBar(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}
